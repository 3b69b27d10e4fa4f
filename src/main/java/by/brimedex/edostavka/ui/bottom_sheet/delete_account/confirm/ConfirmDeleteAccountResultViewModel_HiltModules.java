/*
 * Holds two Dagger modules for ConfirmDeleteAccountResultViewModel, each contributing a map entry
 * keyed by that class. BindsModule supplies the view model, and KeyModule supplies a boolean under
 * the same key.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmDeleteAccountResultViewModel_HiltModules {
  private ConfirmDeleteAccountResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry. The lazy class key avoids loading
     * the class until the key is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmDeleteAccountResultViewModel.class)
    public abstract ViewModel binds(ConfirmDeleteAccountResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry's key carries all the information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmDeleteAccountResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
