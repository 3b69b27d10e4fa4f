/*
 * Creates the orders view model for Dagger, holding one provider for each of the five
 * dependencies. create wraps the providers in a new factory. get asks every provider for a value
 * and passes the values, in constructor order, to newInstance, which calls the view model's
 * constructor directly. The parameter order in get and newInstance must stay aligned with that
 * constructor.
 */
package by.brimedex.edostavka.ui.my_orders.preview;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.MyOrdersRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  /**
   * Providers are kept unresolved, so the dependencies are looked up only when get is called, not
   * when the factory is built.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MyOrdersRepository> myOrdersRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public MyOrdersViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MyOrdersRepository> myOrdersRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.resourceProvider = resourceProvider;
    this.myOrdersRepositoryProvider = myOrdersRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public MyOrdersViewModel get() {
    // Each get call builds a new view model. Whether the dependencies are shared between calls
    // depends on how each provider is scoped.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), resourceProvider.get(), myOrdersRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static MyOrdersViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MyOrdersRepository> myOrdersRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new MyOrdersViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, resourceProvider, myOrdersRepositoryProvider, basketRepositoryProvider);
  }

  /**
   * This is static so that code already holding the five dependencies can build the view model
   * without going through providers.
   */
  public static MyOrdersViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      ResourceProvider resourceProvider, MyOrdersRepository myOrdersRepository,
      BasketRepository basketRepository) {
    return new MyOrdersViewModel(userPreferencesRepository, appDispatchers, resourceProvider, myOrdersRepository, basketRepository);
  }
}
