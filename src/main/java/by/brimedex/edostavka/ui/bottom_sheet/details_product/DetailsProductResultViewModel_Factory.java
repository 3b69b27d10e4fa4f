/*
 * Builds a DetailsProductResultViewModel from seven dependencies: user preferences, dispatchers,
 * product details, favorites, product quantity changes, catalog and user events. The constructor
 * only stores one provider per dependency; get() resolves all seven, left to right in argument
 * order, and hands them to newInstance, which calls the view model constructor, so each get()
 * yields a new view model. create() is a static shortcut for the constructor, and newInstance lets
 * a caller that already holds the dependencies skip the providers.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.CatalogRepository;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.DetailsProductRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsProductResultViewModel_Factory implements Factory<DetailsProductResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Holds a DetailsProductRepository under a goods name; its value becomes the third constructor
   * argument.
   */
  private final Provider<DetailsProductRepository> detailsGoodsRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Holds a ChangeProductQuantityRepository under a basket name; its value becomes the fifth
   * constructor argument.
   */
  private final Provider<ChangeProductQuantityRepository> basketRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  public DetailsProductResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DetailsProductRepository> detailsGoodsRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> basketRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.detailsGoodsRepositoryProvider = detailsGoodsRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public DetailsProductResultViewModel get() {
    // If any provider's get() throws, the providers to its right are not called and no view model
    // is built.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), detailsGoodsRepositoryProvider.get(), favoriteRepositoryProvider.get(), basketRepositoryProvider.get(), catalogRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  public static DetailsProductResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DetailsProductRepository> detailsGoodsRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> basketRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    // Parameter order matches the constructor, so each provider lands in its matching field.
    return new DetailsProductResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, detailsGoodsRepositoryProvider, favoriteRepositoryProvider, basketRepositoryProvider, catalogRepositoryProvider, eventsUserRepositoryProvider);
  }

  public static DetailsProductResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      DetailsProductRepository detailsGoodsRepository, FavoriteRepository favoriteRepository,
      ChangeProductQuantityRepository basketRepository, CatalogRepository catalogRepository,
      EventsUserRepository eventsUserRepository) {
    // Each of the seven parameters has a distinct type, so a reordered argument list would fail to
    // compile rather than silently swap dependencies.
    return new DetailsProductResultViewModel(userPreferencesRepository, appDispatchers, detailsGoodsRepository, favoriteRepository, basketRepository, catalogRepository, eventsUserRepository);
  }
}
