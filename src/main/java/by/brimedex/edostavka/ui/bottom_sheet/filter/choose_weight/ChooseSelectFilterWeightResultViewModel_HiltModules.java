/*
 * Hilt registration for the weight filter result view model, keyed by its class in the view model
 * maps. BindsModule maps the key to the injected instance, typed as ViewModel. KeyModule maps the
 * same key to true, so the class is recognized as having an injectable view model.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_weight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseSelectFilterWeightResultViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated, because it only groups
   * BindsModule and KeyModule.
   */
  private ChooseSelectFilterWeightResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseSelectFilterWeightResultViewModel.class)
    public abstract ViewModel binds(ChooseSelectFilterWeightResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseSelectFilterWeightResultViewModel.class)
    public static boolean provide() {

      return true;
    }
  }
}
