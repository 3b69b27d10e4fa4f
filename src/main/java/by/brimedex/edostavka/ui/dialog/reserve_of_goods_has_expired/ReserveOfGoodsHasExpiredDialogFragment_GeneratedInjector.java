/*
 * Declares one method that fills the injected members of a ReserveOfGoodsHasExpiredDialogFragment
 * instance.
 */
package by.brimedex.edostavka.ui.dialog.reserve_of_goods_has_expired;

public interface ReserveOfGoodsHasExpiredDialogFragment_GeneratedInjector {
  void injectReserveOfGoodsHasExpiredDialogFragment(
      ReserveOfGoodsHasExpiredDialogFragment reserveOfGoodsHasExpiredDialogFragment);
}
