/*
 * Builds PreorderDetailsResultViewModel instances for Dagger from three providers, one for each
 * constructor argument. The providers are stored once at construction. Each get() call then pulls
 * a value from every provider and passes them in order to newInstance, which calls the view
 * model's constructor. create is the static way to build the factory. newInstance lets a caller
 * that already holds the three dependencies skip the providers.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderDetailsResultViewModel_Factory implements Factory<PreorderDetailsResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider;

  public PreorderDetailsResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.checkoutOrderRepositoryProvider = checkoutOrderRepositoryProvider;
  }

  @Override
  public PreorderDetailsResultViewModel get() {
    // The providers are read on every call and nothing is cached here, so whether instances are
    // shared depends on how each provider is scoped.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), checkoutOrderRepositoryProvider.get());
  }

  public static PreorderDetailsResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    return new PreorderDetailsResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, checkoutOrderRepositoryProvider);
  }

  /**
   * The argument order must match the view model's constructor: the preferences repository, then
   * the dispatchers, then the checkout order repository.
   */
  public static PreorderDetailsResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      CheckoutOrderRepository checkoutOrderRepository) {
    return new PreorderDetailsResultViewModel(userPreferencesRepository, appDispatchers, checkoutOrderRepository);
  }
}
