/*
 * Registers AddRecipientResultViewModel in two Dagger maps keyed by its class. BindsModule
 * supplies the ViewModel itself as a ViewModel. KeyModule supplies true under the same key, so the
 * class is recorded as available.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_recepient;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddRecipientResultViewModel_HiltModules {
  private AddRecipientResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddRecipientResultViewModel.class)
    public abstract ViewModel binds(AddRecipientResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddRecipientResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
