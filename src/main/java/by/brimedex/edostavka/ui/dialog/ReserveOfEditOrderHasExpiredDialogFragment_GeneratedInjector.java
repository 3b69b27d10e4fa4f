/*
 * Declares one method that injects dependencies into the fields of a given
 * ReserveOfEditOrderHasExpiredDialogFragment.
 */
package by.brimedex.edostavka.ui.dialog;

public interface ReserveOfEditOrderHasExpiredDialogFragment_GeneratedInjector {
  void injectReserveOfEditOrderHasExpiredDialogFragment(
      ReserveOfEditOrderHasExpiredDialogFragment reserveOfEditOrderHasExpiredDialogFragment);
}
