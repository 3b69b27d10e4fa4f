/*
 * Registers RemovePreorderViewModel in two Dagger map multibindings keyed by its class:
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to
 * true.
 */
package by.brimedex.edostavka.ui.dialog.remove_preorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemovePreorderViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; the private constructor blocks instantiation.
   */
  private RemovePreorderViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemovePreorderViewModel.class)
    public abstract ViewModel binds(RemovePreorderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemovePreorderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
