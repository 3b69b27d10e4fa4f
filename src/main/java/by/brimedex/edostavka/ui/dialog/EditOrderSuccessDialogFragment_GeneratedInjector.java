/*
 * Declares one method that injects dependencies into a given EditOrderSuccessDialogFragment.
 */
package by.brimedex.edostavka.ui.dialog;

public interface EditOrderSuccessDialogFragment_GeneratedInjector {
  void injectEditOrderSuccessDialogFragment(EditOrderSuccessDialogFragment editOrderSuccessDialogFragment);
}
