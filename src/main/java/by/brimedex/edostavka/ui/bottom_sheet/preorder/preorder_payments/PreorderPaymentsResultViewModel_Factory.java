/*
 * Builds PreorderPaymentsResultViewModel instances for Dagger from three providers, one for each
 * constructor argument. The providers are kept from construction on. Each get() call asks every
 * provider for a value and forwards the three values to newInstance, which calls the constructor.
 * create is the static builder for the factory. newInstance serves callers that already hold a
 * preferences repository, dispatchers and a preorder payment repository.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_payments;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.PreorderPaymentRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderPaymentsResultViewModel_Factory implements Factory<PreorderPaymentsResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<PreorderPaymentRepository> preorderPaymentRepositoryProvider;

  public PreorderPaymentsResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PreorderPaymentRepository> preorderPaymentRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.preorderPaymentRepositoryProvider = preorderPaymentRepositoryProvider;
  }

  @Override
  public PreorderPaymentsResultViewModel get() {
    // Each provider is queried again on every get(), so this factory adds no caching of its own.
    // Sharing depends only on how each provider is scoped.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), preorderPaymentRepositoryProvider.get());
  }

  public static PreorderPaymentsResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PreorderPaymentRepository> preorderPaymentRepositoryProvider) {
    return new PreorderPaymentsResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, preorderPaymentRepositoryProvider);
  }

  /**
   * The parameter order mirrors the constructor: preferences repository, dispatchers, then
   * preorder payment repository. Swapping same-typed arguments would not compile here, because all
   * three types differ.
   */
  public static PreorderPaymentsResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      PreorderPaymentRepository preorderPaymentRepository) {
    return new PreorderPaymentsResultViewModel(userPreferencesRepository, appDispatchers, preorderPaymentRepository);
  }
}
