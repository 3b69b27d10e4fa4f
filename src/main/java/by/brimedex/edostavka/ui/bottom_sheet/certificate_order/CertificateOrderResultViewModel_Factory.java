/*
 * Builds CertificateOrderResultViewModel from user preferences, dispatchers and the certificate
 * order repository. An instance stores three providers and, on get(), resolves each and passes the
 * results to newInstance, which calls the constructor. create and newInstance are static entry
 * points for wrapping providers or passing ready values.
 */
package by.brimedex.edostavka.ui.bottom_sheet.certificate_order;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.checkout_order.CertificateOrderRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateOrderResultViewModel_Factory implements Factory<CertificateOrderResultViewModel> {
  /**
   * Held unresolved so the lookup happens at get() time rather than when the factory is built.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CertificateOrderRepository> certificateOrderRepositoryProvider;

  public CertificateOrderResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CertificateOrderRepository> certificateOrderRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.certificateOrderRepositoryProvider = certificateOrderRepositoryProvider;
  }

  @Override
  public CertificateOrderResultViewModel get() {
    // Providers are queried on every call, so two calls yield two view models. The argument order
    // must match the constructor's parameter order.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), certificateOrderRepositoryProvider.get());
  }

  public static CertificateOrderResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CertificateOrderRepository> certificateOrderRepositoryProvider) {
    return new CertificateOrderResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, certificateOrderRepositoryProvider);
  }

  /**
   * Used by get(), and usable directly when the three dependencies are already in hand.
   */
  public static CertificateOrderResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      CertificateOrderRepository certificateOrderRepository) {
    return new CertificateOrderResultViewModel(userPreferencesRepository, appDispatchers, certificateOrderRepository);
  }
}
