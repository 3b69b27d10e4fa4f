/*
 * Registers the checkout order view model in Hilt's view model maps. BindsModule maps the class
 * key to the injected instance, and KeyModule maps the same key to true. Both use a lazy class
 * key, and their private constructors keep them from being instantiated.
 */
package by.brimedex.edostavka.ui.checkout_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CheckoutOrderViewModel_HiltModules {
  private CheckoutOrderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckoutOrderViewModel.class)
    public abstract ViewModel binds(CheckoutOrderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
