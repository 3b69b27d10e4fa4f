/*
 * Supplies the constant true that KeyModule registers for
 * ChooseSelectFilterCategoryResultViewModel; get and provide both delegate to KeyModule.provide.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category;

import dagger.internal.Factory;

public final class ChooseSelectFilterCategoryResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseSelectFilterCategoryResultViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseSelectFilterCategoryResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create call, so the one shared instance is built
   * lazily and without locks.
   */
  private static final class InstanceHolder {
    private static final ChooseSelectFilterCategoryResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseSelectFilterCategoryResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
