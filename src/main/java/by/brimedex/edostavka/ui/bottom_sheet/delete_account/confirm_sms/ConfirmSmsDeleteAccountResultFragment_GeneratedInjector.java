/*
 * Injection hook the component implements to supply dependencies to the SMS-confirmation result
 * fragment for account deletion.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm_sms;

public interface ConfirmSmsDeleteAccountResultFragment_GeneratedInjector {
  void injectConfirmSmsDeleteAccountResultFragment(
      ConfirmSmsDeleteAccountResultFragment confirmSmsDeleteAccountResultFragment);
}
