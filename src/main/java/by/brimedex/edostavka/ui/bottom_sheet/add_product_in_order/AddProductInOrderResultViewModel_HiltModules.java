/*
 * Registers AddProductInOrderResultViewModel in two Dagger maps under its class key. BindsModule
 * maps the ViewModel to the ViewModel type. KeyModule maps the same key to true, marking the class
 * as a known ViewModel.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Private constructor keeps this container from being instantiated; only its nested modules
 * matter.
 */
public final class AddProductInOrderResultViewModel_HiltModules {
  private AddProductInOrderResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddProductInOrderResultViewModel.class)
    public abstract ViewModel binds(AddProductInOrderResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddProductInOrderResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
