/*
 * Hilt modules for ViewNotificationViewModel. BindsModule puts the instance into a multibound
 * ViewModel map under its class key, and KeyModule adds a true flag under the same key to a
 * boolean map.
 */
package by.brimedex.edostavka.ui.notifications.view_notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewNotificationViewModel_HiltModules {
  private ViewNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ViewNotificationViewModel.class)
    public abstract ViewModel binds(ViewNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ViewNotificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
