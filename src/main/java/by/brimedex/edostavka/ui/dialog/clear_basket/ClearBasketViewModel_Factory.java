/*
 * Builds ClearBasketViewModel instances from three providers kept from construction. Each get()
 * asks every provider for a value and forwards them, in constructor order, to newInstance, which
 * invokes the view model constructor directly. The static create() just wraps the providers in a
 * fresh factory, which keeps no view model state.
 */
package by.brimedex.edostavka.ui.dialog.clear_basket;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearBasketViewModel_Factory implements Factory<ClearBasketViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public ClearBasketViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public ClearBasketViewModel get() {
    // Providers are asked anew on each call rather than cached, so their own scoping decides
    // whether dependencies are shared across view models.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), basketRepositoryProvider.get());
  }

  public static ClearBasketViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    // Returns a new factory per call; none is reused.
    return new ClearBasketViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, basketRepositoryProvider);
  }

  /**
   * Static so callers that already hold the concrete dependencies can build the view model without
   * providers.
   */
  public static ClearBasketViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      BasketRepository basketRepository) {
    return new ClearBasketViewModel(userPreferencesRepository, appDispatchers, basketRepository);
  }
}
