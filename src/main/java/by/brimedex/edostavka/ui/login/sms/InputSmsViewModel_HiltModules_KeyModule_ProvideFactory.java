/*
 * Supplies the KeyModule marker to Dagger as a Factory<Boolean>. The get method delegates to
 * KeyModule.provide, so it always yields true. The create method returns one shared instance from
 * a nested holder, which the JVM initializes on first access.
 */
package by.brimedex.edostavka.ui.login.sms;

import dagger.internal.Factory;

public final class InputSmsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InputSmsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InputSmsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InputSmsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputSmsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
