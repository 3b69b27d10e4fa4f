/*
 * Groups two Dagger modules for LeaveCheckoutScreenViewModel. One binds the view model into a
 * ViewModel map keyed by its class. The other adds a true entry under the same class key,
 * recording the class as one the map can supply.
 */
package by.brimedex.edostavka.ui.dialog.leave_checkout_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeaveCheckoutScreenViewModel_HiltModules {
  private LeaveCheckoutScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeaveCheckoutScreenViewModel.class)
    public abstract ViewModel binds(LeaveCheckoutScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeaveCheckoutScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
