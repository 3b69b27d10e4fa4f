/*
 * Two Dagger modules register AdapterListingViewModel in Hilt's view-model maps under a lazy class
 * key. BindsModule maps the key to the view model's instance provider. KeyModule maps the same key
 * to true, marking the class as available.
 */
package by.brimedex.edostavka.ui.listing.view_pager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdapterListingViewModel_HiltModules {
  private AdapterListingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdapterListingViewModel.class)
    public abstract ViewModel binds(AdapterListingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdapterListingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
