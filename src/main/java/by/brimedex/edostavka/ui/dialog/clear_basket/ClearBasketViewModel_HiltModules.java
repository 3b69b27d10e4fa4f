/*
 * Registers ClearBasketViewModel in two Dagger map multibindings sharing one lazy class key:
 * BindsModule maps it as a ViewModel, and KeyModule maps the key to true.
 */
package by.brimedex.edostavka.ui.dialog.clear_basket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClearBasketViewModel_HiltModules {
  private ClearBasketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClearBasketViewModel.class)
    public abstract ViewModel binds(ClearBasketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClearBasketViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
