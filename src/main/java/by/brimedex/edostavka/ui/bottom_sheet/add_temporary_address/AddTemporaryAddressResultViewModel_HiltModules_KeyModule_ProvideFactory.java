/*
 * Dagger factory for the true flag KeyModule registers under AddTemporaryAddressResultViewModel.
 * create returns one shared instance, and get and provide both delegate to KeyModule.provide.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address;

import dagger.internal.Factory;

public final class AddTemporaryAddressResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddTemporaryAddressResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddTemporaryAddressResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The lazy holder idiom: INSTANCE is built only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AddTemporaryAddressResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTemporaryAddressResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
