/*
 * Supplies BrandViewModel's KeyModule flag to Dagger as a Factory of Boolean. create returns one
 * shared instance, set up on first access through a nested holder class. get and provide both
 * delegate to KeyModule.provide, which returns true.
 */
package by.brimedex.edostavka.ui.brand.details;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrandViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
