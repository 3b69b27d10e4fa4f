/*
 * Declares one method that injects dependencies into a given ChangePaymentDialogFragment.
 */
package by.brimedex.edostavka.ui.dialog.change_payment;

public interface ChangePaymentDialogFragment_GeneratedInjector {
  void injectChangePaymentDialogFragment(ChangePaymentDialogFragment changePaymentDialogFragment);
}
