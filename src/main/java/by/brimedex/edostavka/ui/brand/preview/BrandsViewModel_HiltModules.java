/*
 * Registers BrandsViewModel in two maps keyed by its class. The abstract binding puts the injected
 * view model into a map of ViewModel. The key module adds a true Boolean under the same key, so a
 * lookup can check for the class without building the view model.
 */
package by.brimedex.edostavka.ui.brand.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrandsViewModel_HiltModules {
  private BrandsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrandsViewModel.class)
    public abstract ViewModel binds(BrandsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrandsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
