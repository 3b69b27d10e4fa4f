/*
 * Declares the member-injection method Hilt uses to supply the dependencies of a
 * NotificationsFragment.
 */
package by.brimedex.edostavka.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
