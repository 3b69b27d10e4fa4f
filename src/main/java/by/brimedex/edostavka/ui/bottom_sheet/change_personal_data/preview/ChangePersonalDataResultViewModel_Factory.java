/*
 * Builds ChangePersonalDataResultViewModel for Dagger from four providers, one per constructor
 * argument. The constructor stores the providers. get() resolves all four when it is called and
 * passes them to newInstance in constructor order: preferences repository, dispatchers, change
 * repository, user repository. create() only wraps the providers, so no dependency is obtained
 * before get() runs. newInstance is the single place that calls the view model's constructor.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.preview;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.ChangePersonalRepository;
import by.brimedex.edostavka.repository.network.UserRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePersonalDataResultViewModel_Factory implements Factory<ChangePersonalDataResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * The dispatcher set handed to the view model; this factory does not decide how it is scoped or
   * shared.
   */
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ChangePersonalRepository> changePersonalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChangePersonalDataResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ChangePersonalRepository> changePersonalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.changePersonalRepositoryProvider = changePersonalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangePersonalDataResultViewModel get() {
    // Resolves the providers left to right on every call and keeps no cache. If any provider
    // throws, the exception propagates and no view model is built.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), changePersonalRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ChangePersonalDataResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ChangePersonalRepository> changePersonalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangePersonalDataResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, changePersonalRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Shared by get() and by callers that already hold the four dependencies. Parameter order must
   * stay aligned with the provider order used in get().
   */
  public static ChangePersonalDataResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      ChangePersonalRepository changePersonalRepository, UserRepository userRepository) {
    return new ChangePersonalDataResultViewModel(userPreferencesRepository, appDispatchers, changePersonalRepository, userRepository);
  }
}
