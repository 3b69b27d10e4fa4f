/*
 * Supplies the KeyModule entry for GiveAgreementViewModel as a Dagger Factory of Boolean,
 * delegating to KeyModule.provide, which returns true.
 */
package by.brimedex.edostavka.ui.bottom_sheet.give_agreement;

import dagger.internal.Factory;

public final class GiveAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiveAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiveAgreementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory, which is built when create first touches this holder class, and
   * is returned to every caller after that.
   */
  private static final class InstanceHolder {
    private static final GiveAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiveAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
