/*
 * Builds ChooseDeliveryTimeResultViewModel for Dagger from three providers: preferences
 * repository, dispatchers and checkout order repository. The constructor only stores the
 * providers. get() resolves each one when it is called and forwards the values to newInstance in
 * constructor order. create() wraps providers without resolving them, so no dependency is fetched
 * before get() runs.
 */
package by.brimedex.edostavka.ui.bottom_sheet.choose_delivery_time;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseDeliveryTimeResultViewModel_Factory implements Factory<ChooseDeliveryTimeResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider;

  public ChooseDeliveryTimeResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.checkoutOrderRepositoryProvider = checkoutOrderRepositoryProvider;
  }

  @Override
  public ChooseDeliveryTimeResultViewModel get() {
    // Resolves all three providers afresh on each call; sharing depends on provider scoping. If
    // any provider throws, no view model is built.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), checkoutOrderRepositoryProvider.get());
  }

  public static ChooseDeliveryTimeResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    return new ChooseDeliveryTimeResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, checkoutOrderRepositoryProvider);
  }

  /**
   * The single point that calls the view model's constructor, used by get() and by callers that
   * already hold the three dependencies. Its parameter order must match the provider order in
   * get().
   */
  public static ChooseDeliveryTimeResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      CheckoutOrderRepository checkoutOrderRepository) {
    return new ChooseDeliveryTimeResultViewModel(userPreferencesRepository, appDispatchers, checkoutOrderRepository);
  }
}
