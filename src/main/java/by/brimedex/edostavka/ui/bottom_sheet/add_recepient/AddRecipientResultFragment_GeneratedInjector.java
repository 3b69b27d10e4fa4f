/*
 * Declares the hook a component implements to inject AddRecipientResultFragment's dependencies.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_recepient;

public interface AddRecipientResultFragment_GeneratedInjector {
  void injectAddRecipientResultFragment(AddRecipientResultFragment addRecipientResultFragment);
}
