/*
 * Builds GameCodesViewModel instances for Dagger from three providers held in fields: user
 * preferences repository, app dispatchers and game codes repository. The constructor and create()
 * only store the providers. Nothing is fetched until get() runs; it pulls one value from each
 * provider and hands them to newInstance, which calls the view model constructor.
 */
package by.brimedex.edostavka.ui.game_codes;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.GameCodesRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCodesViewModel_Factory implements Factory<GameCodesViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<GameCodesRepository> gameCodesRepositoryProvider;

  public GameCodesViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<GameCodesRepository> gameCodesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.gameCodesRepositoryProvider = gameCodesRepositoryProvider;
  }

  @Override
  public GameCodesViewModel get() {
    // Queries every provider again on each call, so each call returns a new view model. Whether
    // the dependencies inside are shared depends on how those bindings are scoped.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), gameCodesRepositoryProvider.get());
  }

  public static GameCodesViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<GameCodesRepository> gameCodesRepositoryProvider) {
    return new GameCodesViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, gameCodesRepositoryProvider);
  }

  /**
   * Argument order must match the GameCodesViewModel constructor: preferences, dispatchers, then
   * the game codes repository.
   */
  public static GameCodesViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, GameCodesRepository gameCodesRepository) {
    return new GameCodesViewModel(userPreferencesRepository, appDispatchers, gameCodesRepository);
  }
}
