/*
 * Puts ReviewsUserViewModel into two Dagger map multibindings keyed lazily by its class: KeyModule
 * supplies a true flag for the class, while BindsModule maps the same key to the instance.
 */
package by.brimedex.edostavka.ui.profile.reviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReviewsUserViewModel_HiltModules {
  private ReviewsUserViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewsUserViewModel.class)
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
    @LazyClassKey(ReviewsUserViewModel.class)
    public abstract ViewModel binds(ReviewsUserViewModel vm);
  }
}
