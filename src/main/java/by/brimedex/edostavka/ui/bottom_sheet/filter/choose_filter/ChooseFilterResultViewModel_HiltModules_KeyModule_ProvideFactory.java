/*
 * Supplies the constant true that KeyModule registers for ChooseFilterResultViewModel; get and
 * provide both delegate to KeyModule.provide.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter;

import dagger.internal.Factory;

public final class ChooseFilterResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseFilterResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseFilterResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create call, so the single instance is built
   * lazily and without locks.
   */
  private static final class InstanceHolder {
    private static final ChooseFilterResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseFilterResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
