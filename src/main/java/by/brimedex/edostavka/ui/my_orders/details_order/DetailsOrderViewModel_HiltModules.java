/*
 * Registers DetailsOrderViewModel with Dagger in two map bindings keyed by its class. KeyModule
 * adds a constant true marker under that key. BindsModule adds the DetailsOrderViewModel instance
 * itself as a ViewModel entry under the same key.
 */
package by.brimedex.edostavka.ui.my_orders.details_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetailsOrderViewModel_HiltModules {
  private DetailsOrderViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailsOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetailsOrderViewModel.class)
    public abstract ViewModel binds(DetailsOrderViewModel vm);
  }
}
