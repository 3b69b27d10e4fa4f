/*
 * Exposes KeyModule's constant true for FavoriteProductsViewModel as a Factory, with one shared
 * factory instance returned by create().
 */
package by.brimedex.edostavka.ui.favorite_products;

import dagger.internal.Factory;

public final class FavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteProductsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first access to INSTANCE, which defers construction until
   * create() is called.
   */
  private static final class InstanceHolder {
    private static final FavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
