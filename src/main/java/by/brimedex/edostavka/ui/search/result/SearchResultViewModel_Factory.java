/*
 * Builds SearchResultViewModel instances for Dagger from nine javax.inject providers, one per
 * constructor dependency. The constructor, or the static create helper that wraps it, only stores
 * the providers. get() resolves every provider on each call and hands the results to newInstance,
 * which calls the SearchResultViewModel constructor. newInstance can also be called alone when the
 * dependencies are already resolved. The parameter order is the same in the constructor, create,
 * get and newInstance, and it must stay in step with the SearchResultViewModel constructor.
 */
package by.brimedex.edostavka.ui.search.result;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.network.SearchResultRepository;
import by.brimedex.edostavka.repository.network.UpdateAdultRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  /**
   * Providers are held instead of instances, so no dependency is resolved until get() runs;
   * building the factory resolves nothing.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<SearchResultRepository> searchResultRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider;

  private final Provider<UpdateAdultRepository> updateAdultRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a Provider; its
   * get() yields the ResourceProvider dependency itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  /**
   * Only assigns the nine fields, in parameter order; no provider is called here.
   */
  public SearchResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SearchResultRepository> searchResultRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.searchResultRepositoryProvider = searchResultRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.changeProductQuantityRepositoryProvider = changeProductQuantityRepositoryProvider;
    this.updateAdultRepositoryProvider = updateAdultRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // Calls the providers left to right in field order and passes the results by position.
    // newInstance always uses new, so each call yields a fresh view model; whether the
    // dependencies inside it are shared depends on how each provider is scoped. If a provider
    // throws, the providers after it are not called and no view model is built.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), searchResultRepositoryProvider.get(), favoriteRepositoryProvider.get(), changeProductQuantityRepositoryProvider.get(), updateAdultRepositoryProvider.get(), basketRepositoryProvider.get(), resourceProvider.get(), eventsUserRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same nine providers in the same order and
   * returns a new factory that holds them.
   */
  public static SearchResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SearchResultRepository> searchResultRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new SearchResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, searchResultRepositoryProvider, favoriteRepositoryProvider, changeProductQuantityRepositoryProvider, updateAdultRepositoryProvider, basketRepositoryProvider, resourceProvider, eventsUserRepositoryProvider);
  }

  /**
   * Construction path for callers that already hold resolved dependencies; it skips the providers,
   * and the argument order must match the SearchResultViewModel constructor exactly.
   */
  public static SearchResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      SearchResultRepository searchResultRepository, FavoriteRepository favoriteRepository,
      ChangeProductQuantityRepository changeProductQuantityRepository,
      UpdateAdultRepository updateAdultRepository, BasketRepository basketRepository,
      ResourceProvider resourceProvider, EventsUserRepository eventsUserRepository) {
    return new SearchResultViewModel(userPreferencesRepository, appDispatchers, searchResultRepository, favoriteRepository, changeProductQuantityRepository, updateAdultRepository, basketRepository, resourceProvider, eventsUserRepository);
  }
}
