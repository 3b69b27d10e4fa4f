/*
 * Registers ChangePasswordResultViewModel under its class key in two maps: the view model itself
 * via the abstract binds method, and a true flag via KeyModule.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePasswordResultViewModel_HiltModules {
  private ChangePasswordResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method only declares that the view model is offered as a ViewModel, so it has
     * no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChangePasswordResultViewModel.class)
    public abstract ViewModel binds(ChangePasswordResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangePasswordResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
