/*
 * Builds a DetailsRecipeResultViewModel from user preferences, dispatchers and a RecipeRepository.
 * The constructor only stores the three providers; get() resolves them in argument order and
 * passes them to newInstance, which calls the view model constructor, so each get() returns a new
 * view model.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.RecipeRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsRecipeResultViewModel_Factory implements Factory<DetailsRecipeResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public DetailsRecipeResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    // No provider is called here; resolution waits until get().
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public DetailsRecipeResultViewModel get() {
    // Arguments are evaluated left to right, so if one provider's get() throws, the providers
    // after it are not called and no view model is built.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), recipeRepositoryProvider.get());
  }

  public static DetailsRecipeResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new DetailsRecipeResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, recipeRepositoryProvider);
  }

  public static DetailsRecipeResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      RecipeRepository recipeRepository) {
    // The three parameters have distinct types, so a misordered call would fail to compile instead
    // of mixing up dependencies.
    return new DetailsRecipeResultViewModel(userPreferencesRepository, appDispatchers, recipeRepository);
  }
}
