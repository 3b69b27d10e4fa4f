/*
 * Builds GiveAgreementViewModel instances for Dagger. It holds one Provider for each constructor
 * dependency, and on every get call it resolves all three and passes them to the constructor. The
 * static create method wraps a set of providers into a factory. newInstance builds the view model
 * from values that are already resolved.
 */
package by.brimedex.edostavka.ui.bottom_sheet.give_agreement;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.PoliticsRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiveAgreementViewModel_Factory implements Factory<GiveAgreementViewModel> {
  /**
   * The providers are stored unresolved, and nothing is fetched from them until get runs.
   */
  private final Provider<PoliticsRepository> politicsRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public GiveAgreementViewModel_Factory(Provider<PoliticsRepository> politicsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.politicsRepositoryProvider = politicsRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public GiveAgreementViewModel get() {
    // Each call asks every provider again and constructs a new view model, passing arguments in
    // the same order as the constructor parameters.
    return newInstance(politicsRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static GiveAgreementViewModel_Factory create(
      Provider<PoliticsRepository> politicsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new GiveAgreementViewModel_Factory(politicsRepositoryProvider, userPreferencesRepositoryProvider, appDispatchersProvider);
  }

  /**
   * Skips the providers, so callers that already hold the three dependencies can construct the
   * view model directly.
   */
  public static GiveAgreementViewModel newInstance(PoliticsRepository politicsRepository,
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers) {
    return new GiveAgreementViewModel(politicsRepository, userPreferencesRepository, appDispatchers);
  }
}
