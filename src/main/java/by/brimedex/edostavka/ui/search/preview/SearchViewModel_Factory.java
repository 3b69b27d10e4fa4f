/*
 * Supplies SearchViewModel instances to Dagger using nine providers, one per constructor
 * dependency: preferences, dispatchers, search, search history, favorites, quantity changes,
 * basket, catalog and user events. The constructor and the static create only store the providers
 * and do no work. Each get() resolves all nine providers, then passes the values to newInstance,
 * which calls the view model constructor. newInstance can also be called directly with ready
 * instances, skipping the providers.
 */
package by.brimedex.edostavka.ui.search.preview;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.db.SearchHistoryRepository;
import by.brimedex.edostavka.repository.network.CatalogRepository;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.network.SearchRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are assigned once in the constructor and never change, so one factory always draws
 * from the same providers.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  /**
   * Parameter order must match create and get. Because all nine types differ, putting arguments in
   * the wrong order fails at compile time instead of silently mixing up dependencies.
   */
  public SearchViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.changeProductQuantityRepositoryProvider = changeProductQuantityRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every provider is asked once per call, in constructor order. A provider that throws stops
    // construction, and the providers after it are never called.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), searchRepositoryProvider.get(), searchHistoryRepositoryProvider.get(), favoriteRepositoryProvider.get(), changeProductQuantityRepositoryProvider.get(), basketRepositoryProvider.get(), catalogRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor. It gives Dagger a static entry point that takes the same
   * nine providers in the same order.
   */
  public static SearchViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new SearchViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, searchRepositoryProvider, searchHistoryRepositoryProvider, favoriteRepositoryProvider, changeProductQuantityRepositoryProvider, basketRepositoryProvider, catalogRepositoryProvider, eventsUserRepositoryProvider);
  }

  /**
   * Pure pass-through with no checks, so any null argument goes unchanged into the SearchViewModel
   * constructor.
   */
  public static SearchViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, SearchRepository searchRepository,
      SearchHistoryRepository searchHistoryRepository, FavoriteRepository favoriteRepository,
      ChangeProductQuantityRepository changeProductQuantityRepository,
      BasketRepository basketRepository, CatalogRepository catalogRepository,
      EventsUserRepository eventsUserRepository) {
    return new SearchViewModel(userPreferencesRepository, appDispatchers, searchRepository, searchHistoryRepository, favoriteRepository, changeProductQuantityRepository, basketRepository, catalogRepository, eventsUserRepository);
  }
}
