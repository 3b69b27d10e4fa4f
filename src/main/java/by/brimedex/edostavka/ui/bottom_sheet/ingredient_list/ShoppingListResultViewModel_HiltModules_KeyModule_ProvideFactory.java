/*
 * Provides the KeyModule entry for ShoppingListResultViewModel as a Dagger Factory of Boolean,
 * delegating to KeyModule.provide, which returns true.
 */
package by.brimedex.edostavka.ui.bottom_sheet.ingredient_list;

import dagger.internal.Factory;

public final class ShoppingListResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoppingListResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingListResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared factory. It is built lazily when create first loads this holder class
   * and is returned on every call after that.
   */
  private static final class InstanceHolder {
    private static final ShoppingListResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
