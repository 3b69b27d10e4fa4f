/*
 * Builds DetailsOrderViewModel instances for Dagger from seven providers. They cover user
 * preferences, dispatchers, order details, basket, favorites, product quantity changes and user
 * events. The constructor and create only store the providers. Each get call pulls one value from
 * every provider and hands all seven to newInstance, which calls the view model constructor. A new
 * view model comes out of every get, while whether the repositories behind it are shared is
 * decided by each provider's own scoping.
 */
package by.brimedex.edostavka.ui.my_orders.details_order;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.DetailsOrderRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsOrderViewModel_Factory implements Factory<DetailsOrderViewModel> {
  /**
   * There is one provider per constructor parameter, kept so that resolution happens at each get
   * rather than once when the factory is built.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<DetailsOrderRepository> detailsOrderRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  public DetailsOrderViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DetailsOrderRepository> detailsOrderRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    // Stores references only; no provider is invoked until get, so building the factory triggers
    // no repository creation.
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.detailsOrderRepositoryProvider = detailsOrderRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.changeProductQuantityRepositoryProvider = changeProductQuantityRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public DetailsOrderViewModel get() {
    // Providers are called in constructor parameter order. Since each parameter type is distinct,
    // a reordering would fail to compile rather than silently swap repositories.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), detailsOrderRepositoryProvider.get(), basketRepositoryProvider.get(), favoriteRepositoryProvider.get(), changeProductQuantityRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory on each call with no caching.
   */
  public static DetailsOrderViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DetailsOrderRepository> detailsOrderRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new DetailsOrderViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, detailsOrderRepositoryProvider, basketRepositoryProvider, favoriteRepositoryProvider, changeProductQuantityRepositoryProvider, eventsUserRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, for callers that
   * bypass providers.
   */
  public static DetailsOrderViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      DetailsOrderRepository detailsOrderRepository, BasketRepository basketRepository,
      FavoriteRepository favoriteRepository,
      ChangeProductQuantityRepository changeProductQuantityRepository,
      EventsUserRepository eventsUserRepository) {
    return new DetailsOrderViewModel(userPreferencesRepository, appDispatchers, detailsOrderRepository, basketRepository, favoriteRepository, changeProductQuantityRepository, eventsUserRepository);
  }
}
