/*
 * Groups two Dagger modules for LeaveOrderEditingViewModel. BindsModule places the view model in a
 * ViewModel map keyed by its class. KeyModule adds a true entry under the same class key, marking
 * the class as available from that map.
 */
package by.brimedex.edostavka.ui.dialog.leave_order_editing_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeaveOrderEditingViewModel_HiltModules {
  private LeaveOrderEditingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeaveOrderEditingViewModel.class)
    public abstract ViewModel binds(LeaveOrderEditingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeaveOrderEditingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
