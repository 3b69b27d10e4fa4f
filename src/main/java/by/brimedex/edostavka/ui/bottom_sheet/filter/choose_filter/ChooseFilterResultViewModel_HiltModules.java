/*
 * Registers ChooseFilterResultViewModel in Dagger map multibindings under its class as a lazy key.
 * BindsModule puts the instance into the ViewModel map. KeyModule puts true into a Boolean map
 * under the same key, which marks the class as present.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseFilterResultViewModel_HiltModules {
  private ChooseFilterResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseFilterResultViewModel.class)
    public abstract ViewModel binds(ChooseFilterResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseFilterResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
