/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() hands out one shared
 * instance, and get() returns the constant true boxed.
 */
package by.brimedex.edostavka.ui.game_codes;

import dagger.internal.Factory;

public final class GameCodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GameCodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GameCodesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE only when create() first touches this holder, and class initialization
   * makes that happen once across threads.
   */
  private static final class InstanceHolder {
    private static final GameCodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameCodesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
