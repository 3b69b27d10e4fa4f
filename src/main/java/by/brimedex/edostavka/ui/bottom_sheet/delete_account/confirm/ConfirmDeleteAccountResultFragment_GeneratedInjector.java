/*
 * Injection hook the component implements to supply dependencies to the account-deletion
 * confirmation result fragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm;

public interface ConfirmDeleteAccountResultFragment_GeneratedInjector {
  void injectConfirmDeleteAccountResultFragment(ConfirmDeleteAccountResultFragment confirmDeleteAccountResultFragment);
}
