/*
 * Exposes KeyModule's boolean to Dagger as a Factory<Boolean>. create() always returns one shared,
 * stateless instance kept in a holder class, and get() boxes the constant true returned by
 * provide().
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.confirm;

import dagger.internal.Factory;

public final class ConfirmChangePersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmChangePersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmChangePersonalDataResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE the first time create() reads it, which gives lazy,
   * thread-safe setup without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConfirmChangePersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmChangePersonalDataResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
