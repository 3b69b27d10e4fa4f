/*
 * Exposes KeyModule's constant true as a Boolean factory, with get() and the static provide() both
 * forwarding to KeyModule.provide().
 */
package by.brimedex.edostavka.ui.dialog.clear_basket;

import dagger.internal.Factory;

public final class ClearBasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClearBasketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, which suffices since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClearBasketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class postpones building the shared instance until create() first reaches it, through
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ClearBasketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClearBasketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
