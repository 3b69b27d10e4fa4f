/*
 * Dagger factory for the KeyModule boolean entry of the select filter result view model. Both get
 * and the static provide forward to KeyModule.provide, so the value is always true. create shares
 * one stateless instance from InstanceHolder.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select;

import dagger.internal.Factory;

public final class ChooseSelectFilterResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseSelectFilterResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseSelectFilterResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared factory until create first runs, and class
   * initialization makes sure that happens only once.
   */
  private static final class InstanceHolder {
    private static final ChooseSelectFilterResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseSelectFilterResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
