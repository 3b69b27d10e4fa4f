/*
 * Creates ActionsViewModel instances for Dagger from four providers: user preferences repository,
 * app dispatchers, actions repository and catalog repository. The constructor, or create, only
 * stores the providers. Each call to get pulls one value from every provider in that fixed order
 * and passes them to newInstance, which calls the view model constructor.
 */
package by.brimedex.edostavka.ui.action.preview;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.CatalogRepository;
import by.brimedex.edostavka.repository.network.action.ActionsRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsViewModel_Factory implements Factory<ActionsViewModel> {
  /**
   * Providers are kept rather than values so each view model request resolves its dependencies at
   * that moment.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ActionsRepository> actionRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public ActionsViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ActionsRepository> actionRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public ActionsViewModel get() {
    // Every call asks each provider again and returns a new view model. Whether the repositories
    // are shared depends on how the providers themselves are scoped.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), actionRepositoryProvider.get(), catalogRepositoryProvider.get());
  }

  public static ActionsViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ActionsRepository> actionRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    // Static entry point equivalent to the public constructor.
    return new ActionsViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, actionRepositoryProvider, catalogRepositoryProvider);
  }

  /**
   * Static so callers that already hold the dependencies can skip the providers. The argument
   * order must match the ActionsViewModel constructor.
   */
  public static ActionsViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, ActionsRepository actionRepository,
      CatalogRepository catalogRepository) {
    return new ActionsViewModel(userPreferencesRepository, appDispatchers, actionRepository, catalogRepository);
  }
}
