/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so every get() returns the same
 * constant as KeyModule, which is true. create hands out one shared instance kept in a nested
 * holder class, so the factory is built only on first use.
 */
package by.brimedex.edostavka.ui.change_password.create_new_password;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateNewPasswordViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this class the first time create reads INSTANCE, which gives lazy,
  // thread-safe creation without locks.
  private static final class InstanceHolder {
    private static final CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
