/*
 * Declares the one method a component implements to inject LeaveOrderEditingDialogFragment's
 * dependencies.
 */
package by.brimedex.edostavka.ui.dialog.leave_order_editing_screen;

public interface LeaveOrderEditingDialogFragment_GeneratedInjector {
  void injectLeaveOrderEditingDialogFragment(
      LeaveOrderEditingDialogFragment leaveOrderEditingDialogFragment);
}
