/*
 * Creates RecipeViewModel objects for Dagger from providers of user preferences, dispatchers and
 * the recipe repository. The constructor and create only store the providers. get resolves all
 * three at call time and passes them, in constructor order, to newInstance, which calls the
 * RecipeViewModel constructor. Nothing is cached, so every get builds a new view model.
 */
package by.brimedex.edostavka.ui.recipe.details;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.RecipeRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecipeViewModel_Factory implements Factory<RecipeViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  // Kept as a provider so the recipe repository is resolved per request rather than when the
  // factory is built.
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public RecipeViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public RecipeViewModel get() {
    // Every get pulls from each provider again, so whether view models share a repository depends
    // on how that provider is scoped.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), recipeRepositoryProvider.get());
  }

  public static RecipeViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new RecipeViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, recipeRepositoryProvider);
  }

  // Static, so a caller holding the three dependencies can build the view model directly, without
  // a factory object.
  public static RecipeViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, RecipeRepository recipeRepository) {
    return new RecipeViewModel(userPreferencesRepository, appDispatchers, recipeRepository);
  }
}
