/*
 * Registers SignInViewModel with Hilt's view-model maps through two modules. BindsModule binds the
 * view model into a ViewModel map under a lazily resolved class key. KeyModule puts a true entry
 * under the same key into a boolean map, so a lookup by class finds both.
 */
package by.brimedex.edostavka.ui.login.sign_in;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignInViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules, so it cannot be instantiated.
   */
  private SignInViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SignInViewModel.class)
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SignInViewModel.class)
    @SuppressWarnings("deprecation")
    public static boolean provide() {
      return true;
    }
  }
}
