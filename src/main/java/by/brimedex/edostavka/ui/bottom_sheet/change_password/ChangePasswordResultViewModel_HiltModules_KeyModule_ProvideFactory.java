/*
 * Wraps KeyModule.provide, which returns true, in a factory served as one shared instance from a
 * holder class.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_password;

import dagger.internal.Factory;

public final class ChangePasswordResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePasswordResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, which works because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePasswordResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChangePasswordResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
