/*
 * Dagger factory for the KeyModule flag; get and provide both return KeyModule.provide, which
 * always yields true.
 */
package by.brimedex.edostavka.ui.notifications.view_notification;

import dagger.internal.Factory;

public final class ViewNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewNotificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared instance until create first runs, and class
   * initialization keeps it to a single instance.
   */
  private static final class InstanceHolder {
    private static final ViewNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
