/*
 * Builds BrandViewModel instances for Dagger from ten dependencies, each held as an unresolved
 * Provider. get resolves every provider in constructor order and passes the results to
 * newInstance, which calls the constructor. create is the static entry point that wraps the
 * providers into a factory. Nothing is cached between calls, so each get yields a new view model;
 * whether the repositories behind it are shared depends on how their providers are scoped. The
 * argument order in get, create and newInstance must stay aligned with the BrandViewModel
 * constructor.
 */
package by.brimedex.edostavka.ui.brand.details;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.CatalogRepository;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.network.UpdateAdultRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.network.brand.BrandRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandViewModel_Factory implements Factory<BrandViewModel> {
  // Kept as providers rather than instances, so nothing is created until a view model is
  // requested.
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  // Quantity changes and the basket come from two separate repositories, passed fifth and eighth
  // respectively.
  private final Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider;

  private final Provider<UpdateAdultRepository> updateAdultRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  // The only field without the Provider suffix. It supplies the ResourceProvider, which goes last
  // into the constructor.
  private final Provider<ResourceProvider> resourceProvider;

  // Stores the providers without calling any of them, so building the factory has no effect on the
  // dependencies.
  public BrandViewModel_Factory(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.changeProductQuantityRepositoryProvider = changeProductQuantityRepositoryProvider;
    this.updateAdultRepositoryProvider = updateAdultRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BrandViewModel get() {
    // Resolves all ten providers from left to right, so a provider that throws stops the call
    // before the view model is built.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), brandRepositoryProvider.get(), favoriteRepositoryProvider.get(), changeProductQuantityRepositoryProvider.get(), updateAdultRepositoryProvider.get(), catalogRepositoryProvider.get(), basketRepositoryProvider.get(), eventsUserRepositoryProvider.get(), resourceProvider.get());
  }

  // Static entry point for creating the factory; it only forwards the ten providers to the
  // constructor.
  public static BrandViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BrandViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, brandRepositoryProvider, favoriteRepositoryProvider, changeProductQuantityRepositoryProvider, updateAdultRepositoryProvider, catalogRepositoryProvider, basketRepositoryProvider, eventsUserRepositoryProvider, resourceProvider);
  }

  // get calls this with freshly resolved values. A caller that already holds built dependencies
  // can call it directly and skip the providers.
  public static BrandViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      BrandRepository brandRepository, FavoriteRepository favoriteRepository,
      ChangeProductQuantityRepository changeProductQuantityRepository,
      UpdateAdultRepository updateAdultRepository, CatalogRepository catalogRepository,
      BasketRepository basketRepository, EventsUserRepository eventsUserRepository,
      ResourceProvider resourceProvider) {
    return new BrandViewModel(userPreferencesRepository, appDispatchers, brandRepository, favoriteRepository, changeProductQuantityRepository, updateAdultRepository, catalogRepository, basketRepository, eventsUserRepository, resourceProvider);
  }
}
