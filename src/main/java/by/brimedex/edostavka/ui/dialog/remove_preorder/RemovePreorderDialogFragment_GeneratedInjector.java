/*
 * Declares one method that fills a RemovePreorderDialogFragment's injected members.
 */
package by.brimedex.edostavka.ui.dialog.remove_preorder;

public interface RemovePreorderDialogFragment_GeneratedInjector {
  void injectRemovePreorderDialogFragment(RemovePreorderDialogFragment removePreorderDialogFragment);
}
