/*
 * Groups two Dagger modules keyed by the AddReviewProductResultViewModel class. KeyModule
 * contributes a true flag into a map under that class key. BindsModule puts the view model itself
 * into a ViewModel map under the same key, so the two entries line up by class.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_review_product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddReviewProductResultViewModel_HiltModules {
  private AddReviewProductResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddReviewProductResultViewModel.class)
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
    @LazyClassKey(AddReviewProductResultViewModel.class)
    public abstract ViewModel binds(AddReviewProductResultViewModel vm);
  }
}
