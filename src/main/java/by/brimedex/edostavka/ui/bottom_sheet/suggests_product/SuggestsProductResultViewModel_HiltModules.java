/*
 * Registers SuggestsProductResultViewModel in Hilt's view model maps, with both entries keyed
 * lazily by its class. BindsModule adds the injected instance to a map of ViewModel, and KeyModule
 * adds a true flag to a map of Boolean under the same key, which marks the class as injectable.
 */
package by.brimedex.edostavka.ui.bottom_sheet.suggests_product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuggestsProductResultViewModel_HiltModules {
  private SuggestsProductResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuggestsProductResultViewModel.class)
    public abstract ViewModel binds(SuggestsProductResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuggestsProductResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
