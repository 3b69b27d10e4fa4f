/*
 * Groups two Dagger modules for RemoveCardViewModel. One binds the view model into a ViewModel map
 * keyed by its class. The other contributes a true entry under that same key, recording the class
 * as present.
 */
package by.brimedex.edostavka.ui.dialog.remove_card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemoveCardViewModel_HiltModules {
  private RemoveCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoveCardViewModel.class)
    public abstract ViewModel binds(RemoveCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoveCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
