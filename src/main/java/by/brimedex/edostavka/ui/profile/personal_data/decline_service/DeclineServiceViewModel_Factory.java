/*
 * Builds DeclineServiceViewModel instances for Dagger from three stored providers. Each get()
 * resolves the preferences repository, dispatchers and politics repository, then hands them to
 * newInstance, which invokes the view model constructor. create is a static equivalent of the
 * constructor, and newInstance also serves callers that already hold the dependencies.
 */
package by.brimedex.edostavka.ui.profile.personal_data.decline_service;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.PoliticsRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeclineServiceViewModel_Factory implements Factory<DeclineServiceViewModel> {
  /**
   * Held as providers so resolution waits until get() runs.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<PoliticsRepository> politicsRepositoryProvider;

  public DeclineServiceViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PoliticsRepository> politicsRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.politicsRepositoryProvider = politicsRepositoryProvider;
  }

  @Override
  public DeclineServiceViewModel get() {
    // Providers are called left to right; an exception from one stops the rest and no view model
    // is created. Each call builds a new instance.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), politicsRepositoryProvider.get());
  }

  public static DeclineServiceViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PoliticsRepository> politicsRepositoryProvider) {
    return new DeclineServiceViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, politicsRepositoryProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies in the same order get() passes
   * them.
   */
  public static DeclineServiceViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      PoliticsRepository politicsRepository) {
    return new DeclineServiceViewModel(userPreferencesRepository, appDispatchers, politicsRepository);
  }
}
