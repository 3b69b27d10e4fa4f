/*
 * Registers RegistrationViewModel with Hilt through two Dagger modules keyed by the view model
 * class. BindsModule puts the instance into a map of ViewModel entries, and KeyModule puts true
 * into a map of booleans under the same key.
 */
package by.brimedex.edostavka.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistrationViewModel_HiltModules {
  private RegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegistrationViewModel.class)
    public abstract ViewModel binds(RegistrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegistrationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
