/*
 * Declares one method that injects dependencies into an EditRecipientResultFragment instance.
 */
package by.brimedex.edostavka.ui.bottom_sheet.edit_recepient;

public interface EditRecipientResultFragment_GeneratedInjector {
  void injectEditRecipientResultFragment(EditRecipientResultFragment editRecipientResultFragment);
}
