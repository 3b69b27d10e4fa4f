/*
 * Registers PersonalDataResultViewModel in Dagger map multibindings keyed by its class.
 * BindsModule contributes the view model as a ViewModel entry, and KeyModule contributes a true
 * flag under the identical class key, marking the class as present in the key map.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalDataResultViewModel_HiltModules {
  private PersonalDataResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalDataResultViewModel.class)
    public abstract ViewModel binds(PersonalDataResultViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalDataResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
