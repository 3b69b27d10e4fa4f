/*
 * Declares the member-injection entry point Hilt uses for ViewNotificationFragment.
 */
package by.brimedex.edostavka.ui.notifications.view_notification;

public interface ViewNotificationFragment_GeneratedInjector {
  void injectViewNotificationFragment(
      ViewNotificationFragment viewNotificationFragment);
}
