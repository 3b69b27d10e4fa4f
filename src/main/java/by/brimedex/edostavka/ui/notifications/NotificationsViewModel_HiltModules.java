/*
 * Registers NotificationsViewModel with Hilt through two Dagger modules. Both add map entries
 * keyed lazily by the view model's class. KeyModule puts a true marker into a map of booleans, and
 * BindsModule binds the injected instance into a map of ViewModel, from which Hilt's view model
 * factory can build it.
 */
package by.brimedex.edostavka.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationsViewModel_HiltModules {

  private NotificationsViewModel_HiltModules() { }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() { }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}
