/*
 * Creates ReviewOrderViewModel instances for Dagger from three providers: user preferences
 * repository, app dispatchers and review order repository. The constructor, or create, only stores
 * the providers. Each call to get pulls one value from every provider in that order and passes
 * them to newInstance, which calls the view model constructor.
 */
package by.brimedex.edostavka.ui.add_review_order;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.ReviewOrderRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewOrderViewModel_Factory implements Factory<ReviewOrderViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ReviewOrderRepository> reviewOrderRepositoryProvider;

  public ReviewOrderViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ReviewOrderRepository> reviewOrderRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.reviewOrderRepositoryProvider = reviewOrderRepositoryProvider;
  }

  @Override
  public ReviewOrderViewModel get() {
    // Every call asks each provider again and returns a new view model. Whether dependencies are
    // shared is decided by the providers' own scoping.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), reviewOrderRepositoryProvider.get());
  }

  public static ReviewOrderViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ReviewOrderRepository> reviewOrderRepositoryProvider) {
    // Static entry point equivalent to the public constructor.
    return new ReviewOrderViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, reviewOrderRepositoryProvider);
  }

  /**
   * Static so callers that already hold the dependencies can skip the providers. The argument
   * order must match the ReviewOrderViewModel constructor.
   */
  public static ReviewOrderViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      ReviewOrderRepository reviewOrderRepository) {
    return new ReviewOrderViewModel(userPreferencesRepository, appDispatchers, reviewOrderRepository);
  }
}
