/*
 * Declares one method through which a component injects dependencies into a GameCodesFragment.
 */
package by.brimedex.edostavka.ui.game_codes;

public interface GameCodesFragment_GeneratedInjector {
  void injectGameCodesFragment(GameCodesFragment gameCodesFragment);
}
