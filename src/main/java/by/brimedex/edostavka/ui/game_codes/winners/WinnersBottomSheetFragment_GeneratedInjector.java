/*
 * Declares one method through which a component injects dependencies into a
 * WinnersBottomSheetFragment.
 */
package by.brimedex.edostavka.ui.game_codes.winners;

public interface WinnersBottomSheetFragment_GeneratedInjector {
  void injectWinnersBottomSheetFragment(WinnersBottomSheetFragment winnersBottomSheetFragment);
}
