/*
 * Declares one method through which a component injects dependencies into a
 * WinningCodesBottomSheetFragment.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter.winning_codes;

public interface WinningCodesBottomSheetFragment_GeneratedInjector {
  void injectWinningCodesBottomSheetFragment(
      WinningCodesBottomSheetFragment winningCodesBottomSheetFragment);
}
