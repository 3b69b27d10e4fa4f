/*
 * Registers the orders view model in Hilt's view-model maps. BindsModule maps the class key to the
 * view-model binding. KeyModule adds a true marker under the same class key, so the class is
 * recorded as having an injectable view model.
 */
package by.brimedex.edostavka.ui.my_orders.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyOrdersViewModel_HiltModules {
  private MyOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyOrdersViewModel.class)
    public abstract ViewModel binds(MyOrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyOrdersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
