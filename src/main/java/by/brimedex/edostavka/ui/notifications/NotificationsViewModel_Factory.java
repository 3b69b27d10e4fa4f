/*
 * Builds NotificationsViewModel instances for dependency injection from four providers, one for
 * each constructor argument. The constructor only stores the providers. get resolves every
 * provider at call time and hands the results to newInstance, so each call creates a new view
 * model from whatever the providers return then. create is the static way to wrap the providers,
 * and newInstance builds the view model directly from dependencies that are already available.
 */
package by.brimedex.edostavka.ui.notifications;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.CatalogRepository;
import by.brimedex.edostavka.repository.network.NotificationRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Providers are held instead of their values, so nothing is fetched until get is called.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public NotificationsViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), notificationRepositoryProvider.get(), catalogRepositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new NotificationsViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, notificationRepositoryProvider, catalogRepositoryProvider);
  }

  /**
   * Dependencies go to the constructor in this order: user preferences, dispatchers, notification
   * repository, catalog repository. get follows the same order.
   */
  public static NotificationsViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      NotificationRepository notificationRepository, CatalogRepository catalogRepository) {
    return new NotificationsViewModel(userPreferencesRepository, appDispatchers, notificationRepository, catalogRepository);
  }
}
