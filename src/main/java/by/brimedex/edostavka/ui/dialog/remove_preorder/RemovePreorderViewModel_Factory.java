/*
 * Builds RemovePreorderViewModel instances from three providers: a user-preferences repository,
 * app dispatchers and a checkout-order repository. The constructor and create() only store the
 * providers. Each get() asks every provider for its current value and passes the three to
 * newInstance(), which calls the view model constructor. newInstance() can also be called directly
 * with ready values, without going through the providers.
 */
package by.brimedex.edostavka.ui.dialog.remove_preorder;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemovePreorderViewModel_Factory implements Factory<RemovePreorderViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider;

  public RemovePreorderViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.checkoutOrderRepositoryProvider = checkoutOrderRepositoryProvider;
  }

  @Override
  public RemovePreorderViewModel get() {
    // Builds a new view model on every call; whether its dependencies are shared between calls
    // depends on what each provider returns.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), checkoutOrderRepositoryProvider.get());
  }

  public static RemovePreorderViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    return new RemovePreorderViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, checkoutOrderRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in the same order, so a change to the constructor signature
   * needs matching edits here and in get().
   */
  public static RemovePreorderViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      CheckoutOrderRepository checkoutOrderRepository) {
    return new RemovePreorderViewModel(userPreferencesRepository, appDispatchers, checkoutOrderRepository);
  }
}
