/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. create returns one shared
 * instance held by a nested holder class instead of building a new factory each time.
 */
package by.brimedex.edostavka.ui.catalog.sub_category;

import dagger.internal.Factory;

public final class SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  /**
   * The holder class is initialised on first access, and the JVM runs that initialisation once, so
   * every call returns the same INSTANCE.
   */
  public static SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so the value stays defined in one place.
   */
  public static boolean provide() {
    return SubCategoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
