/*
 * Supplies KeyModule's constant true flag to Dagger as a Factory of Boolean. create hands out one
 * shared instance kept in a nested holder class, which the JVM initializes only on first access.
 */
package by.brimedex.edostavka.ui.recipe.preview;

import dagger.internal.Factory;

public final class RecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
