/*
 * Declares the one method a component implements to inject LeaveCheckoutScreenDialogFragment's
 * dependencies.
 */
package by.brimedex.edostavka.ui.dialog.leave_checkout_screen;

public interface LeaveCheckoutScreenDialogFragment_GeneratedInjector {
  void injectLeaveCheckoutScreenDialogFragment(
      LeaveCheckoutScreenDialogFragment leaveCheckoutScreenDialogFragment);
}
