/*
 * Registers PasswordRecoveryViewModel with Hilt through two map multibindings keyed lazily by its
 * class. BindsModule puts the view model itself into a map of ViewModel values, and KeyModule puts
 * true under the same class key in a boolean map.
 */
package by.brimedex.edostavka.ui.change_password.password_recovery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PasswordRecoveryViewModel_HiltModules {
  private PasswordRecoveryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PasswordRecoveryViewModel.class)
    public abstract ViewModel binds(PasswordRecoveryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasswordRecoveryViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the class key in this map matters.
      return true;
    }
  }
}
