/*
 * Holds two Dagger modules that register ConfirmSmsDeleteAccountResultViewModel under its class
 * key. One maps the class to the view model itself, and the other maps the same class to a boolean
 * marker.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm_sms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmSmsDeleteAccountResultViewModel_HiltModules {
  private ConfirmSmsDeleteAccountResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The bound parameter is returned as a ViewModel, so the map entry resolves to the injected
     * view model without any extra construction code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmSmsDeleteAccountResultViewModel.class)
    public abstract ViewModel binds(ConfirmSmsDeleteAccountResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is fixed at true, so any lookup in this map can learn only whether the key is
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmSmsDeleteAccountResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
