/*
 * Creates BasketViewModel instances for Dagger from six providers: a user-preferences repository,
 * dispatchers, the basket, favourites and product-quantity repositories, and an events repository.
 * The constructor only stores the providers. Nothing is resolved until get() runs, and then every
 * provider is queried again on each call, so each call builds a new view model from whatever
 * instances the providers return at that moment. create() wraps the constructor, and newInstance
 * builds the view model directly from already-resolved dependencies.
 */
package by.brimedex.edostavka.ui.basket;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider;

  // Supplies EventsUserRepository, although its name refers to a remote repository. The name is
  // kept in step with the matching view-model parameter.
  private final Provider<EventsUserRepository> eventRemoteRepositoryProvider;

  public BasketViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<EventsUserRepository> eventRemoteRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.changeProductQuantityRepositoryProvider = changeProductQuantityRepositoryProvider;
    this.eventRemoteRepositoryProvider = eventRemoteRepositoryProvider;
  }

  @Override
  public BasketViewModel get() {
    // Provider results are passed in the exact parameter order of the BasketViewModel constructor.
    // Reordering any provider here would fail to compile or, where types matched, would hand the
    // wrong dependency to the view model.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), basketRepositoryProvider.get(), favoriteRepositoryProvider.get(), changeProductQuantityRepositoryProvider.get(), eventRemoteRepositoryProvider.get());
  }

  public static BasketViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<EventsUserRepository> eventRemoteRepositoryProvider) {
    return new BasketViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, basketRepositoryProvider, favoriteRepositoryProvider, changeProductQuantityRepositoryProvider, eventRemoteRepositoryProvider);
  }

  // Static, so other code can build the view model without going through providers. It performs no
  // null checks of its own.
  public static BasketViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, BasketRepository basketRepository,
      FavoriteRepository favoriteRepository,
      ChangeProductQuantityRepository changeProductQuantityRepository,
      EventsUserRepository eventRemoteRepository) {
    return new BasketViewModel(userPreferencesRepository, appDispatchers, basketRepository, favoriteRepository, changeProductQuantityRepository, eventRemoteRepository);
  }
}
