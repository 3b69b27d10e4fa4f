/*
 * Creates DetailsActionViewModel instances from ten dependency providers. create or the
 * constructor stores the providers. Each get call then asks every provider for a value and passes
 * the values in order to newInstance, which calls the view model constructor. The argument order
 * in get, create and newInstance must match the view model constructor's parameter order. Whether
 * two view models share a dependency instance depends on how each provider is scoped, not on this
 * class.
 */
package by.brimedex.edostavka.ui.action.details;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.CatalogRepository;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.network.UpdateAdultRepository;
import by.brimedex.edostavka.repository.network.action.DetailsActionRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsActionViewModel_Factory implements Factory<DetailsActionViewModel> {
  // The fields hold providers rather than values, so dependencies are resolved on each get call
  // and not when the factory is created.
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<DetailsActionRepository> detailsActionRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider;

  private final Provider<UpdateAdultRepository> updateAdultRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Only stores the providers and does not check them for null. A null provider shows up only as a
  // NullPointerException when get dereferences it.
  public DetailsActionViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DetailsActionRepository> detailsActionRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.detailsActionRepositoryProvider = detailsActionRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.changeProductQuantityRepositoryProvider = changeProductQuantityRepositoryProvider;
    this.updateAdultRepositoryProvider = updateAdultRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  // Each call builds a new view model, resolving all ten providers in the listed order.
  @Override
  public DetailsActionViewModel get() {
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), detailsActionRepositoryProvider.get(), favoriteRepositoryProvider.get(), changeProductQuantityRepositoryProvider.get(), updateAdultRepositoryProvider.get(), catalogRepositoryProvider.get(), basketRepositoryProvider.get(), eventsUserRepositoryProvider.get(), resourceProvider.get());
  }

  // Static entry point that mirrors the constructor, for code that wires factories together.
  public static DetailsActionViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DetailsActionRepository> detailsActionRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DetailsActionViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, detailsActionRepositoryProvider, favoriteRepositoryProvider, changeProductQuantityRepositoryProvider, updateAdultRepositoryProvider, catalogRepositoryProvider, basketRepositoryProvider, eventsUserRepositoryProvider, resourceProvider);
  }

  // Builds the view model directly from dependencies that are already resolved, without going
  // through providers.
  public static DetailsActionViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      DetailsActionRepository detailsActionRepository, FavoriteRepository favoriteRepository,
      ChangeProductQuantityRepository changeProductQuantityRepository,
      UpdateAdultRepository updateAdultRepository, CatalogRepository catalogRepository,
      BasketRepository basketRepository, EventsUserRepository eventsUserRepository,
      ResourceProvider resourceProvider) {
    return new DetailsActionViewModel(userPreferencesRepository, appDispatchers, detailsActionRepository, favoriteRepository, changeProductQuantityRepository, updateAdultRepository, catalogRepository, basketRepository, eventsUserRepository, resourceProvider);
  }
}
