/*
 * Registers SmsCheckCodePasswordRecoveryViewModel in Dagger map multibindings under its class key.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same key to a
 * boolean.
 */
package by.brimedex.edostavka.ui.change_password.sms_check_code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmsCheckCodePasswordRecoveryViewModel_HiltModules {
  private SmsCheckCodePasswordRecoveryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmsCheckCodePasswordRecoveryViewModel.class)
    public abstract ViewModel binds(SmsCheckCodePasswordRecoveryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally, so this entry only records that the key is registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SmsCheckCodePasswordRecoveryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
