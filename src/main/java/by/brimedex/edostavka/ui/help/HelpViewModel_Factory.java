/*
 * Builds HelpViewModel instances for Dagger from three providers kept in fields: user preferences
 * repository, app dispatchers and help repository. The constructor and create() only store the
 * providers. get() pulls one value from each and passes them to newInstance, which calls the view
 * model constructor.
 */
package by.brimedex.edostavka.ui.help;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.HelpRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<HelpRepository> helpRepositoryProvider;

  public HelpViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<HelpRepository> helpRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  @Override
  public HelpViewModel get() {
    // Queries each provider anew on every call, so each call yields a fresh view model. Whether
    // its dependencies are shared follows their bindings' scope.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), helpRepositoryProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<HelpRepository> helpRepositoryProvider) {
    return new HelpViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, helpRepositoryProvider);
  }

  public static HelpViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, HelpRepository helpRepository) {
    // Arguments pass in constructor order: preferences, dispatchers, then the help repository.
    return new HelpViewModel(userPreferencesRepository, appDispatchers, helpRepository);
  }
}
