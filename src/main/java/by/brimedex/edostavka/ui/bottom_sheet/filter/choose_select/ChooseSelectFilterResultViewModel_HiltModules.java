/*
 * Hilt modules that enter the select filter result view model into the view model maps, keyed by
 * its class. BindsModule supplies the injected instance as a ViewModel. KeyModule records true
 * under the same key, so the class is listed as having an injectable view model.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseSelectFilterResultViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated, because it only groups the
   * two modules.
   */
  private ChooseSelectFilterResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseSelectFilterResultViewModel.class)
    public abstract ViewModel binds(ChooseSelectFilterResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseSelectFilterResultViewModel.class)
    public static boolean provide() {

      return true;
    }
  }
}
