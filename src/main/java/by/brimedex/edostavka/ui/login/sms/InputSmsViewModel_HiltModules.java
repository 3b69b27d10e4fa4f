/*
 * Registers InputSmsViewModel with Dagger in two map bindings that share one class key. KeyModule
 * contributes a constant true marker under that key. BindsModule contributes the InputSmsViewModel
 * instance itself as a ViewModel entry under the same key.
 */
package by.brimedex.edostavka.ui.login.sms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InputSmsViewModel_HiltModules {
  private InputSmsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InputSmsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InputSmsViewModel.class)
    public abstract ViewModel binds(InputSmsViewModel vm);
  }
}
