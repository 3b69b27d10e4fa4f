/*
 * Holds two Dagger modules that both use the AddTemporaryAddressResultViewModel class as their map
 * key. KeyModule adds a true flag under that key. BindsModule binds the concrete view model as a
 * ViewModel entry under the same key, so the flag map and the view model map match by class.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddTemporaryAddressResultViewModel_HiltModules {
  private AddTemporaryAddressResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddTemporaryAddressResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddTemporaryAddressResultViewModel.class)
    public abstract ViewModel binds(AddTemporaryAddressResultViewModel vm);
  }
}
