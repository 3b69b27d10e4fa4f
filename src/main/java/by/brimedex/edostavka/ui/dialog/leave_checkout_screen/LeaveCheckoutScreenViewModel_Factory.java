/*
 * Builds a LeaveCheckoutScreenViewModel from three providers: the user preferences repository, the
 * app dispatchers and the checkout order repository. The providers are stored once at
 * construction. Each get() call asks every provider for a value and hands the three results to
 * newInstance, which calls the view model constructor in that same argument order.
 */
package by.brimedex.edostavka.ui.dialog.leave_checkout_screen;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveCheckoutScreenViewModel_Factory implements Factory<LeaveCheckoutScreenViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider;

  public LeaveCheckoutScreenViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.checkoutOrderRepositoryProvider = checkoutOrderRepositoryProvider;
  }

  @Override
  public LeaveCheckoutScreenViewModel get() {
    // Providers are read in constructor order on every call, so whether two view models share
    // repository instances depends on how those providers are scoped, not on this factory.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), checkoutOrderRepositoryProvider.get());
  }

  public static LeaveCheckoutScreenViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    // Static entry point equivalent to the constructor; it checks nothing, so a null provider only
    // fails with a NullPointerException when get() is later called.
    return new LeaveCheckoutScreenViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, checkoutOrderRepositoryProvider);
  }

  public static LeaveCheckoutScreenViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      CheckoutOrderRepository checkoutOrderRepository) {
    // Constructs directly from ready values, letting callers that already hold the dependencies
    // skip the providers.
    return new LeaveCheckoutScreenViewModel(userPreferencesRepository, appDispatchers, checkoutOrderRepository);
  }
}
