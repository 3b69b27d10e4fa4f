/*
 * Dagger modules that add the single filter result view model to Hilt's view model maps, keyed by
 * its class. BindsModule maps the key to the injected instance as a ViewModel. KeyModule stores
 * true under the same key, which flags the class as having an injectable view model.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseSingleFilterResultViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated, since it is only a container
   * for the nested modules.
   */
  private ChooseSingleFilterResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseSingleFilterResultViewModel.class)
    public abstract ViewModel binds(ChooseSingleFilterResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseSingleFilterResultViewModel.class)
    public static boolean provide() {

      return true;
    }
  }
}
