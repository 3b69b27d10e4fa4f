/*
 * Creates RecipesViewModel instances for Dagger by pulling a user-preferences repository, a
 * dispatcher set and a recipe repository from their providers on each get call. create wraps the
 * three providers in a new factory, and newInstance lets callers that already hold the
 * dependencies build the view model directly.
 */
package by.brimedex.edostavka.ui.recipe.preview;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.RecipeRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipesViewModel_Factory implements Factory<RecipesViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public RecipesViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public RecipesViewModel get() {
    // The providers are asked in constructor-parameter order on each call, so each view model
    // receives whatever instance each provider yields at that moment, with nothing cached here.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), recipeRepositoryProvider.get());
  }

  public static RecipesViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new RecipesViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, recipeRepositoryProvider);
  }

  public static RecipesViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, RecipeRepository recipeRepository) {
    // A plain constructor call with no caching, so every call yields a separate view model.
    return new RecipesViewModel(userPreferencesRepository, appDispatchers, recipeRepository);
  }
}
