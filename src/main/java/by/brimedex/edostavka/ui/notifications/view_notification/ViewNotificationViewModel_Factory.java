/*
 * Supplies ViewNotificationViewModel instances to Dagger from three providers: the user
 * preferences repository, the dispatchers and the notification repository. get pulls a value from
 * each provider at call time and passes them, in constructor order, to newInstance. create wraps
 * the providers in a new factory, and newInstance can also be called directly without any
 * provider.
 */
package by.brimedex.edostavka.ui.notifications.view_notification;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.NotificationRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewNotificationViewModel_Factory implements Factory<ViewNotificationViewModel> {
  // Providers are held rather than values, and each one is read on every get, so whether view
  // models share these dependencies depends on how the providers are scoped.
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public ViewNotificationViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public ViewNotificationViewModel get() {
    // The provider order here must match the ViewNotificationViewModel constructor's parameter
    // order.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), notificationRepositoryProvider.get());
  }

  public static ViewNotificationViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new ViewNotificationViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, notificationRepositoryProvider);
  }

  // Constructs the view model straight from ready values, with no provider lookups.
  public static ViewNotificationViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      NotificationRepository notificationRepository) {
    return new ViewNotificationViewModel(userPreferencesRepository, appDispatchers, notificationRepository);
  }
}
