/*
 * Registers DetailsActionViewModel in two Dagger multibinding maps keyed by its class. BindsModule
 * maps the key to the injected instance, exposed as a ViewModel. KeyModule maps the same key to
 * true, marking the class as present without creating it.
 */
package by.brimedex.edostavka.ui.action.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetailsActionViewModel_HiltModules {
  private DetailsActionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetailsActionViewModel.class)
    public abstract ViewModel binds(DetailsActionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailsActionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
