/*
 * Wraps KeyModule.provide() as a Factory<Boolean>; create() always returns one shared instance,
 * built by InstanceHolder's class initialization on the first call to create().
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe;

import dagger.internal.Factory;

public final class DetailsRecipeResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide() into a Boolean.
    return provide();
  }

  public static DetailsRecipeResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailsRecipeResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DetailsRecipeResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsRecipeResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
