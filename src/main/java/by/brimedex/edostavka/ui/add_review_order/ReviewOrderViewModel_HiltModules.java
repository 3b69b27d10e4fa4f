/*
 * Registers ReviewOrderViewModel with Hilt's view model maps. KeyModule adds a true entry under
 * its class key. BindsModule maps the same key to the injected ReviewOrderViewModel, typed as
 * ViewModel.
 */
package by.brimedex.edostavka.ui.add_review_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReviewOrderViewModel_HiltModules {
  private ReviewOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewOrderViewModel.class)
    public static boolean provide() {
      // Only the presence of this map entry matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the ReviewOrderViewModel it constructs and exposes it as a
     * ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReviewOrderViewModel.class)
    public abstract ViewModel binds(ReviewOrderViewModel vm);
  }
}
