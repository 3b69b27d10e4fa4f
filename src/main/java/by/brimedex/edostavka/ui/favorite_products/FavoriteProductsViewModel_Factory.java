/*
 * Builds FavoriteProductsViewModel instances from eight providers covering user preferences,
 * dispatchers, favorite-product listing, favorites, product quantity changes, adult-status
 * updates, the basket and user events. The constructor and create() only store the providers, and
 * no dependency is fetched until get(). Each get() pulls one value from every provider in a fixed
 * order and hands them to newInstance(), which calls the view model constructor in that same
 * order. newInstance() can also be used directly with ready values when no providers are involved.
 */
package by.brimedex.edostavka.ui.favorite_products;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.FavoriteProductsRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.network.UpdateAdultRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteProductsViewModel_Factory implements Factory<FavoriteProductsViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Named listing but typed as FavoriteProductsRepository; it fills the constructor's third
   * parameter.
   */
  private final Provider<FavoriteProductsRepository> listingRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider;

  private final Provider<UpdateAdultRepository> updateAdultRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  /**
   * Keeps the providers as given without checking them, so a null provider fails only later, when
   * get() calls it.
   */
  public FavoriteProductsViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<FavoriteProductsRepository> listingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.changeProductQuantityRepositoryProvider = changeProductQuantityRepositoryProvider;
    this.updateAdultRepositoryProvider = updateAdultRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public FavoriteProductsViewModel get() {
    // Java evaluates the eight provider calls left to right, so any provider that builds objects
    // runs in this order; a new view model is made per call.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), listingRepositoryProvider.get(), favoriteRepositoryProvider.get(), changeProductQuantityRepositoryProvider.get(), updateAdultRepositoryProvider.get(), basketRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it returns a new factory each time rather
   * than a shared one.
   */
  public static FavoriteProductsViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<FavoriteProductsRepository> listingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new FavoriteProductsViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, listingRepositoryProvider, favoriteRepositoryProvider, changeProductQuantityRepositoryProvider, updateAdultRepositoryProvider, basketRepositoryProvider, eventsUserRepositoryProvider);
  }

  /**
   * Parameter order must match the FavoriteProductsViewModel constructor exactly. When that
   * constructor changes, this list, the fields, get() and create() must change with it, since the
   * parameters are told apart only by their types and positions.
   */
  public static FavoriteProductsViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      FavoriteProductsRepository listingRepository, FavoriteRepository favoriteRepository,
      ChangeProductQuantityRepository changeProductQuantityRepository,
      UpdateAdultRepository updateAdultRepository, BasketRepository basketRepository,
      EventsUserRepository eventsUserRepository) {
    return new FavoriteProductsViewModel(userPreferencesRepository, appDispatchers, listingRepository, favoriteRepository, changeProductQuantityRepository, updateAdultRepository, basketRepository, eventsUserRepository);
  }
}
