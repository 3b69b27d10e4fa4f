/*
 * Exposes the true flag from KeyModule.provide as a Dagger Factory of Boolean. Both get and the
 * static provide forward to KeyModule, so each call returns true and the factory holds no state.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product;

import dagger.internal.Factory;

public final class PreorderActionProductResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreorderActionProductResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreorderActionProductResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance, which is built lazily when create() first touches this
   * holder class.
   */
  private static final class InstanceHolder {
    private static final PreorderActionProductResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreorderActionProductResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
