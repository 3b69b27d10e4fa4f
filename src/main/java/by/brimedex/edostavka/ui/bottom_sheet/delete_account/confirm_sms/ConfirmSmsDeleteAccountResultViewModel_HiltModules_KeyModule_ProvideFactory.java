/*
 * Adapts KeyModule.provide() to a Dagger Factory of Boolean for the SMS-confirmation view model. A
 * single shared instance is enough because get() just returns the module's constant.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm_sms;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmSmsDeleteAccountResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Converts the primitive result to a Boolean to satisfy the Factory contract.
    return provide();
  }

  // Hands out the same instance on every call, which is possible because the factory carries no
  // fields.
  public static ConfirmSmsDeleteAccountResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmSmsDeleteAccountResultViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building the instance until create() is first called, and JVM class
  // initialization keeps that one-time setup thread-safe.
  private static final class InstanceHolder {
    private static final ConfirmSmsDeleteAccountResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmSmsDeleteAccountResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
