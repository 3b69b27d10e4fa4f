/*
 * Registers BrandViewModel in Hilt's view model maps, with both entries keyed lazily by its class.
 * BindsModule adds the injected instance to a map of ViewModel, and KeyModule adds a true flag
 * under the same key, which marks the class as injectable.
 */
package by.brimedex.edostavka.ui.brand.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrandViewModel_HiltModules {
  private BrandViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrandViewModel.class)
    public abstract ViewModel binds(BrandViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrandViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
