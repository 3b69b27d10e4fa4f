/*
 * Registers ActionsViewModel with Hilt's view model maps. KeyModule puts a true entry under the
 * ActionsViewModel class key. BindsModule maps the same key to the injected ActionsViewModel,
 * typed as ViewModel.
 */
package by.brimedex.edostavka.ui.action.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionsViewModel_HiltModules {
  private ActionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActionsViewModel.class)
    public static boolean provide() {
      // Only the presence of this map entry matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the ActionsViewModel it constructs and exposes it as a
     * ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActionsViewModel.class)
    public abstract ViewModel binds(ActionsViewModel vm);
  }
}
