/*
 * Registers ListingViewModel in two Dagger map multibindings keyed lazily by its class: one maps
 * to the view model itself, the other to a boolean marker.
 */
package by.brimedex.edostavka.ui.listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListingViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ListingViewModel under its ViewModel supertype, so it fits a map whose values are
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ListingViewModel.class)
    public abstract ViewModel binds(ListingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListingViewModel.class)
    public static boolean provide() {
      // The constant true only marks that the key is present.
      return true;
    }
  }

  private ListingViewModel_HiltModules() {
  }
}
