/*
 * Registers ChangePersonalDataResultViewModel with Hilt's view-model maps. BindsModule maps the
 * class key to the view model's binding, typed as ViewModel. KeyModule adds the same class key to
 * a boolean map, which marks the class as known.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePersonalDataResultViewModel_HiltModules {
  private ChangePersonalDataResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangePersonalDataResultViewModel.class)
    public abstract ViewModel binds(ChangePersonalDataResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangePersonalDataResultViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters; the value true carries no further meaning.
      return true;
    }
  }
}
