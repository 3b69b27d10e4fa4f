/*
 * Two Dagger modules register the check-box filter result view model under its class key in Hilt's
 * view model maps. BindsModule maps that key to the injected instance typed as ViewModel.
 * KeyModule puts true under the same key, which marks the class as having an injectable view
 * model.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseSelectFilterCheckBoxResultViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated, because it only groups the
   * nested modules.
   */
  private ChooseSelectFilterCheckBoxResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binding adds no code of its own: Dagger supplies the instance it builds for the
     * view model wherever a ViewModel is requested under this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseSelectFilterCheckBoxResultViewModel.class)
    public abstract ViewModel binds(ChooseSelectFilterCheckBoxResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseSelectFilterCheckBoxResultViewModel.class)
    public static boolean provide() {

      return true;
    }
  }
}
