/*
 * Wraps KeyModule.provide as a Factory of Boolean, so Dagger can request the true marker. create
 * returns one shared instance held in a nested holder class, which the JVM builds on first access.
 * get simply delegates to provide.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details;

import dagger.internal.Factory;

public final class PreorderDetailsResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreorderDetailsResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreorderDetailsResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PreorderDetailsResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreorderDetailsResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
