/*
 * Exposes KeyModule's boolean binding as a Dagger Factory. get and provide both delegate to
 * KeyModule.provide, and create hands out one shared instance.
 */
package by.brimedex.edostavka.ui.change_password.sms_check_code;

import dagger.internal.Factory;

public final class SmsCheckCodePasswordRecoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmsCheckCodePasswordRecoveryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmsCheckCodePasswordRecoveryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initialises this holder on its first access from create, so the single instance is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SmsCheckCodePasswordRecoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsCheckCodePasswordRecoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
