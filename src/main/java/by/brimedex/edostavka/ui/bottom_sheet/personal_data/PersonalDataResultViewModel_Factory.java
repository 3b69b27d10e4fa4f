/*
 * Builds PersonalDataResultViewModel objects for Dagger by keeping one Provider per constructor
 * dependency. Each get() call reads the user preferences, dispatcher and politics repository
 * providers and hands the values to newInstance. create wraps three providers into a factory,
 * while newInstance serves callers that already hold the dependency objects.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.PoliticsRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataResultViewModel_Factory implements Factory<PersonalDataResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<PoliticsRepository> politicsRepositoryProvider;

  /**
   * Only stores the providers, so nothing is resolved at construction time.
   */
  public PersonalDataResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PoliticsRepository> politicsRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.politicsRepositoryProvider = politicsRepositoryProvider;
  }

  @Override
  public PersonalDataResultViewModel get() {
    // A new value is requested from each provider on every call, so any sharing between view
    // models follows the providers' own scoping.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), politicsRepositoryProvider.get());
  }

  public static PersonalDataResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PoliticsRepository> politicsRepositoryProvider) {
    return new PersonalDataResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, politicsRepositoryProvider);
  }

  /**
   * The parameters are passed to the constructor in the same order, so the two lists must stay
   * aligned.
   */
  public static PersonalDataResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      PoliticsRepository politicsRepository) {
    return new PersonalDataResultViewModel(userPreferencesRepository, appDispatchers, politicsRepository);
  }
}
