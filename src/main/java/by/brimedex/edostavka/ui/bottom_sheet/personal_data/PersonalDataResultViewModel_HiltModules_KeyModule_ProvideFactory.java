/*
 * Exposes the true flag from KeyModule.provide as a Dagger Factory of Boolean. get and the static
 * provide both forward to KeyModule, so every call yields true and no state is held.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data;

import dagger.internal.Factory;

public final class PersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalDataResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared instance, created when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final PersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
