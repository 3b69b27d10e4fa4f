/*
 * Supplies KeyModule's true flag to Dagger as a Factory of Boolean. create returns one shared
 * instance that lives in a nested holder class and is set up on first access. get and provide both
 * just delegate to KeyModule.provide.
 */
package by.brimedex.edostavka.ui.bottom_sheet.suggests_product;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestsProductResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuggestsProductResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuggestsProductResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SuggestsProductResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestsProductResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
