/*
 * Registers ConfirmChangePersonalDataResultViewModel with Hilt's view-model maps. BindsModule maps
 * the class key to the view model's own binding, typed as ViewModel. KeyModule puts the same class
 * key into a boolean map, which records that the class is known.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmChangePersonalDataResultViewModel_HiltModules {
  private ConfirmChangePersonalDataResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmChangePersonalDataResultViewModel.class)
    public abstract ViewModel binds(ConfirmChangePersonalDataResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmChangePersonalDataResultViewModel.class)
    public static boolean provide() {
      // The boolean carries no information; only the presence of the class key in the map matters.
      return true;
    }
  }
}
