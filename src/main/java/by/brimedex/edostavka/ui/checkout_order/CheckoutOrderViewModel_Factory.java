/*
 * Creates checkout order view models for Dagger from six providers: user preferences, dispatchers,
 * and the checkout order, promo code, basket and user event repositories. The constructor or
 * create stores the providers. Each get call asks every provider for its current value and passes
 * the six results, in a fixed order, to newInstance, which calls the view model constructor. No
 * view model is cached here, so each get yields a new instance.
 */
package by.brimedex.edostavka.ui.checkout_order;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.PromoCodesRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutOrderViewModel_Factory implements Factory<CheckoutOrderViewModel> {
  /**
   * Providers are kept rather than their values so that each lookup is deferred until get runs.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider;

  private final Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  public CheckoutOrderViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider,
      Provider<PromoCodesRepository> promoCodesRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.checkoutOrderRepositoryProvider = checkoutOrderRepositoryProvider;
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public CheckoutOrderViewModel get() {
    // Every provider is queried afresh on each call, left to right in parameter order, and the
    // values are not kept afterwards.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), checkoutOrderRepositoryProvider.get(), promoCodesRepositoryProvider.get(), basketRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static CheckoutOrderViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider,
      Provider<PromoCodesRepository> promoCodesRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new CheckoutOrderViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, checkoutOrderRepositoryProvider, promoCodesRepositoryProvider, basketRepositoryProvider, eventsUserRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready values without providers, for callers that already
   * hold the dependencies.
   */
  public static CheckoutOrderViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      CheckoutOrderRepository checkoutOrderRepository,
      PromoCodesRepository promoCodesRepository, BasketRepository basketRepository,
      EventsUserRepository eventsUserRepository) {
    return new CheckoutOrderViewModel(userPreferencesRepository, appDispatchers, checkoutOrderRepository, promoCodesRepository, basketRepository, eventsUserRepository);
  }
}
