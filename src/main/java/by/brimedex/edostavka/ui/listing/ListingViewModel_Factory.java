/*
 * Builds ListingViewModel objects for Dagger from ten Providers, one for each constructor
 * dependency. The constructor and create only store the providers. Each get call asks every
 * provider for a value and passes the ten results to newInstance, so every call makes a new view
 * model. Whether those dependencies are shared between view models depends on how each Provider is
 * scoped. newInstance skips the providers for callers that already hold the ten values.
 */
package by.brimedex.edostavka.ui.listing;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.CatalogRepository;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.network.ListingRepository;
import by.brimedex.edostavka.repository.network.UpdateAdultRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingViewModel_Factory implements Factory<ListingViewModel> {
  /**
   * Each field holds a Provider rather than a resolved value, so no dependency is created until
   * get runs. The ten fields follow the order of ListingViewModel's constructor parameters.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider;

  private final Provider<UpdateAdultRepository> updateAdultRepositoryProvider;

  /**
   * Despite the missing Provider suffix, this is a Provider that yields a ResourceProvider, and it
   * is called like the others in get.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory resolves nothing. Null
   * providers are not rejected here and would fail only when get dereferences them.
   */
  public ListingViewModel_Factory(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.changeProductQuantityRepositoryProvider = changeProductQuantityRepositoryProvider;
    this.updateAdultRepositoryProvider = updateAdultRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public ListingViewModel get() {
    // Providers are called left to right in constructor-parameter order. Any provider that throws
    // aborts creation before the view model exists, and the values already resolved are discarded.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), listingRepositoryProvider.get(), favoriteRepositoryProvider.get(), changeProductQuantityRepositoryProvider.get(), updateAdultRepositoryProvider.get(), resourceProvider.get(), basketRepositoryProvider.get(), catalogRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  /**
   * Static shortcut with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static ListingViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new ListingViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, listingRepositoryProvider, favoriteRepositoryProvider, changeProductQuantityRepositoryProvider, updateAdultRepositoryProvider, resourceProvider, basketRepositoryProvider, catalogRepositoryProvider, eventsUserRepositoryProvider);
  }

  /**
   * Creates the view model directly from concrete values, with no Provider lookup. get relies on
   * it so that construction happens in one place.
   */
  public static ListingViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, ListingRepository listingRepository,
      FavoriteRepository favoriteRepository,
      ChangeProductQuantityRepository changeProductQuantityRepository,
      UpdateAdultRepository updateAdultRepository, ResourceProvider resourceProvider,
      BasketRepository basketRepository, CatalogRepository catalogRepository,
      EventsUserRepository eventsUserRepository) {
    // Arguments are passed by position, so this list must match the order of ListingViewModel's
    // constructor parameters.
    return new ListingViewModel(userPreferencesRepository, appDispatchers, listingRepository, favoriteRepository, changeProductQuantityRepository, updateAdultRepository, resourceProvider, basketRepository, catalogRepository, eventsUserRepository);
  }
}
