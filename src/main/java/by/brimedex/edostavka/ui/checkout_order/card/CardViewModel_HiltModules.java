/*
 * Registers CardViewModel with Dagger through two modules, both keyed lazily by its class.
 * BindsModule contributes the view model into a multibound map of ViewModel values, and KeyModule
 * adds an entry under the same key to a map of booleans.
 */
package by.brimedex.edostavka.ui.checkout_order.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardViewModel_HiltModules {
  private CardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardViewModel.class)
    public abstract ViewModel binds(CardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardViewModel.class)
    @SuppressWarnings("deprecation")
    public static boolean provide() {
      // The value is constant, so only the presence of the class key carries information.
      return true;
    }
  }
}
