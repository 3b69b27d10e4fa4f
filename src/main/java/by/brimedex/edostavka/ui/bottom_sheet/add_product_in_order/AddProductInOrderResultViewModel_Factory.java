/*
 * Builds AddProductInOrderResultViewModel instances for Dagger from six providers: user
 * preferences, dispatchers and the add-product, favorite, order-details and user-event
 * repositories. The providers are stored once at construction. Every get() resolves each provider
 * anew and passes the six values to newInstance, which invokes the ViewModel constructor. One
 * factory can therefore produce many ViewModels, and whether their dependencies are shared depends
 * only on how each provider is scoped.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.AddProductInOrderRepository;
import by.brimedex.edostavka.repository.network.DetailsOrderRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductInOrderResultViewModel_Factory implements Factory<AddProductInOrderResultViewModel> {
  /**
   * Fields are final and fixed at construction, and nothing here checks them for null. A null
   * provider therefore fails with a NullPointerException only when get() is called.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<AddProductInOrderRepository> addProductInOrderRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<DetailsOrderRepository> detailsOrderRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  public AddProductInOrderResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AddProductInOrderRepository> addProductInOrderRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<DetailsOrderRepository> detailsOrderRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.addProductInOrderRepositoryProvider = addProductInOrderRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.detailsOrderRepositoryProvider = detailsOrderRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public AddProductInOrderResultViewModel get() {
    // Java evaluates these arguments left to right, in constructor-parameter order. A provider
    // that throws aborts creation before the ViewModel exists. Each successful call returns a new
    // object.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), addProductInOrderRepositoryProvider.get(), favoriteRepositoryProvider.get(), detailsOrderRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor, taking the same six providers in the
   * same order.
   */
  public static AddProductInOrderResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AddProductInOrderRepository> addProductInOrderRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<DetailsOrderRepository> detailsOrderRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new AddProductInOrderResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, addProductInOrderRepositoryProvider, favoriteRepositoryProvider, detailsOrderRepositoryProvider, eventsUserRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the six dependencies; no providers are
   * involved and the arguments go straight to the constructor.
   */
  public static AddProductInOrderResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      AddProductInOrderRepository addProductInOrderRepository,
      FavoriteRepository favoriteRepository, DetailsOrderRepository detailsOrderRepository,
      EventsUserRepository eventsUserRepository) {
    return new AddProductInOrderResultViewModel(userPreferencesRepository, appDispatchers, addProductInOrderRepository, favoriteRepository, detailsOrderRepository, eventsUserRepository);
  }
}
