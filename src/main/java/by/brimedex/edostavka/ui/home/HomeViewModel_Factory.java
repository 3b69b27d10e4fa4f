/*
 * Builds HomeViewModel instances for Dagger from eight providers held in final fields. They cover
 * user preferences, app dispatchers, home, favorites, product quantity changes, catalog, basket
 * and user events. The constructor and create() only store the providers and never call them.
 * get() fetches one value from each provider and forwards all eight to newInstance, which invokes
 * the view model constructor. newInstance also works on its own when the caller already holds the
 * dependencies.
 */
package by.brimedex.edostavka.ui.home;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.CatalogRepository;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.network.HomeRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  /**
   * Stores the providers without calling them, so building this factory does not construct any
   * repository. All eight values are resolved on each later get().
   */
  public HomeViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.changeProductQuantityRepositoryProvider = changeProductQuantityRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Queries all eight providers again on each call, so every call returns a new HomeViewModel.
    // Whether the repositories it receives are shared between calls depends on how each binding is
    // scoped. The argument order here must line up exactly with newInstance's parameters. For
    // example, swapping the catalog and basket providers would not compile, because their types
    // differ. Reordering two parameters of the same type would compile silently.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), homeRepositoryProvider.get(), favoriteRepositoryProvider.get(), changeProductQuantityRepositoryProvider.get(), catalogRepositoryProvider.get(), basketRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the eight providers in a new factory. Nothing is resolved
   * until get().
   */
  public static HomeViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new HomeViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, homeRepositoryProvider, favoriteRepositoryProvider, changeProductQuantityRepositoryProvider, catalogRepositoryProvider, basketRepositoryProvider, eventsUserRepositoryProvider);
  }

  /**
   * Passes the dependencies straight to the HomeViewModel constructor in the same eight-parameter
   * order: preferences, dispatchers, home, favorites, quantity, catalog, basket, events.
   */
  public static HomeViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, HomeRepository homeRepository,
      FavoriteRepository favoriteRepository,
      ChangeProductQuantityRepository changeProductQuantityRepository,
      CatalogRepository catalogRepository, BasketRepository basketRepository,
      EventsUserRepository eventsUserRepository) {
    return new HomeViewModel(userPreferencesRepository, appDispatchers, homeRepository, favoriteRepository, changeProductQuantityRepository, catalogRepository, basketRepository, eventsUserRepository);
  }
}
