/*
 * Registers EditRecipientResultViewModel in Dagger map multibindings under its class as a lazy
 * key. BindsModule puts the instance into the ViewModel map. KeyModule puts true into a Boolean
 * map under the same key, which marks the class as present.
 */
package by.brimedex.edostavka.ui.bottom_sheet.edit_recepient;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditRecipientResultViewModel_HiltModules {
  private EditRecipientResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditRecipientResultViewModel.class)
    public abstract ViewModel binds(EditRecipientResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditRecipientResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
