/*
 * Registers PromoCodesViewModel in two Dagger maps keyed by class. BindsModule puts the view model
 * itself under that key as a ViewModel, and KeyModule puts a true flag under the same key. Lookups
 * only match if both keys name the same class.
 */
package by.brimedex.edostavka.ui.promocodes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PromoCodesViewModel_HiltModules {
  private PromoCodesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PromoCodesViewModel.class)
    public abstract ViewModel binds(PromoCodesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PromoCodesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
