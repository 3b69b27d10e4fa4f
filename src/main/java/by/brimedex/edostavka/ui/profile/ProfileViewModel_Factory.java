/*
 * Supplies ProfileViewModel instances to Dagger from providers for user preferences, dispatchers
 * and the user repository. get resolves all three at call time and hands them, in constructor
 * order, to newInstance. create builds the factory from the three providers.
 */
package by.brimedex.edostavka.ui.profile;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.UserRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Providers are held rather than values, so the dependencies are looked up again on every get
  // call.
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call yields a new ProfileViewModel, and the argument order must follow its constructor.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), userRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, userRepositoryProvider);
  }

  // Direct construction path for callers that already hold the three dependencies.
  public static ProfileViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, UserRepository userRepository) {
    return new ProfileViewModel(userPreferencesRepository, appDispatchers, userRepository);
  }
}
