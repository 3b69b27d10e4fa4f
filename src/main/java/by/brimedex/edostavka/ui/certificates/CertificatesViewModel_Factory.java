/*
 * Builds CertificatesViewModel instances for Dagger. The three providers are stored once at
 * construction, and each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. create is the static way to wire the
 * providers in, while newInstance lets a caller pass ready dependencies and skip the providers.
 * Whether repeated get() calls reuse the same dependency objects depends on how the supplied
 * providers are scoped, not on this class.
 */
package by.brimedex.edostavka.ui.certificates;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.CertificateRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificatesViewModel_Factory implements Factory<CertificatesViewModel> {
  // Read anew on every get(), so the provider itself decides whether a shared or a fresh object
  // comes back.
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CertificateRepository> certificateRepositoryProvider;

  public CertificatesViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CertificateRepository> certificateRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  @Override
  public CertificatesViewModel get() {
    // Providers are read in constructor parameter order (preferences, dispatchers, certificates),
    // matching the argument order of newInstance.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), certificateRepositoryProvider.get());
  }

  public static CertificatesViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CertificateRepository> certificateRepositoryProvider) {
    return new CertificatesViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, certificateRepositoryProvider);
  }

  // Uses no provider, so the caller must supply all three dependencies in this order.
  public static CertificatesViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      CertificateRepository certificateRepository) {
    return new CertificatesViewModel(userPreferencesRepository, appDispatchers, certificateRepository);
  }
}
