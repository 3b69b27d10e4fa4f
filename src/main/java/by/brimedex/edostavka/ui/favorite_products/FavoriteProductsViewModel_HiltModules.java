/*
 * Registers FavoriteProductsViewModel in two Dagger map multibindings under the same lazily
 * resolved class key: BindsModule maps it to the view model as a ViewModel, and KeyModule maps it
 * to true.
 */
package by.brimedex.edostavka.ui.favorite_products;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavoriteProductsViewModel_HiltModules {
  /**
   * Holder for the two nested modules; the private constructor blocks instantiation.
   */
  private FavoriteProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoriteProductsViewModel.class)
    public abstract ViewModel binds(FavoriteProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoriteProductsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
