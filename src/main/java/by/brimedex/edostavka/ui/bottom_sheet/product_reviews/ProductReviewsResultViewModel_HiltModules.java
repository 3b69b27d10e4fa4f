/*
 * Puts ProductReviewsResultViewModel into two Dagger map multibindings sharing one lazy class key.
 * KeyModule supplies a true boolean marker. BindsModule binds the view model as a ViewModel. The
 * shared key keeps the two map entries paired.
 */
package by.brimedex.edostavka.ui.bottom_sheet.product_reviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductReviewsResultViewModel_HiltModules {
  private ProductReviewsResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductReviewsResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductReviewsResultViewModel.class)
    public abstract ViewModel binds(ProductReviewsResultViewModel vm);
  }
}
