/*
 * Registers CreateNewPasswordViewModel with Hilt through two Dagger modules keyed by the same
 * LazyClassKey. BindsModule puts the view model into a map of ViewModel values under that class
 * key, and KeyModule puts the constant true into a map of booleans under the same key. Both holder
 * classes have private constructors, so they only carry these bindings.
 */
package by.brimedex.edostavka.ui.change_password.create_new_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateNewPasswordViewModel_HiltModules {
  private CreateNewPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds adds no factory code here: the map entry is served by whatever provides
    // CreateNewPasswordViewModel.
    @Binds
    @IntoMap
    @LazyClassKey(CreateNewPasswordViewModel.class)
    public abstract ViewModel binds(CreateNewPasswordViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The value is a constant; only the presence of the key carries meaning.
    @Provides
    @IntoMap
    @LazyClassKey(CreateNewPasswordViewModel.class)
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      return true;
    }
  }
}
