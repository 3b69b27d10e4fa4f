/*
 * Builds a RemoveCardViewModel from three providers: the user preferences repository, the app
 * dispatchers and the preorder payment repository. The providers are fixed at construction. Each
 * get() call takes one value from every provider and passes them to newInstance, which calls the
 * view model constructor with the same argument order.
 */
package by.brimedex.edostavka.ui.dialog.remove_card;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.PreorderPaymentRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveCardViewModel_Factory implements Factory<RemoveCardViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Supplies a PreorderPaymentRepository, which the view model receives as its third constructor
   * argument.
   */
  private final Provider<PreorderPaymentRepository> paymentRepositoryProvider;

  public RemoveCardViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PreorderPaymentRepository> paymentRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public RemoveCardViewModel get() {
    // All three providers are queried on each call; sharing of repository instances is decided by
    // their scoping.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), paymentRepositoryProvider.get());
  }

  public static RemoveCardViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PreorderPaymentRepository> paymentRepositoryProvider) {
    // Equivalent to the constructor; a null provider is not rejected here and only fails when
    // get() runs.
    return new RemoveCardViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, paymentRepositoryProvider);
  }

  public static RemoveCardViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      PreorderPaymentRepository paymentRepository) {
    // Builds the view model from ready dependencies without going through providers.
    return new RemoveCardViewModel(userPreferencesRepository, appDispatchers, paymentRepository);
  }
}
