/*
 * Exposes KeyModule's boolean to Dagger as a Factory<Boolean>. create() returns one shared,
 * stateless instance from a holder class, and get() boxes the constant true that provide()
 * forwards.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.preview;

import dagger.internal.Factory;

public final class ChangePersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePersonalDataResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is created lazily and safely
   * across threads without locking.
   */
  private static final class InstanceHolder {
    private static final ChangePersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
