/*
 * Registers PersonalDataViewModel in two Dagger map multibindings under a lazily resolved class
 * key: KeyModule adds a true flag for the class, BindsModule maps the same key to the instance.
 */
package by.brimedex.edostavka.ui.profile.personal_data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalDataViewModel_HiltModules {
  private PersonalDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalDataViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The injected view model itself is returned, upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PersonalDataViewModel.class)
    public abstract ViewModel binds(PersonalDataViewModel vm);
  }
}
