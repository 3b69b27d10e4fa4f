/*
 * Supplies SubCategoryViewModel instances to Dagger. It keeps three providers, and on each get it
 * takes one user-preferences repository, one dispatcher set and one catalog repository from them.
 * These are passed to the view model's constructor in that order. The static create and
 * newInstance methods offer the same wiring without calling the constructor directly.
 */
package by.brimedex.edostavka.ui.catalog.sub_category;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.CatalogRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider is stored once and queried again on every get.
 */
public final class SubCategoryViewModel_Factory implements Factory<SubCategoryViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public SubCategoryViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  /**
   * Every call builds a new view model. Whether the three dependencies are shared between calls
   * depends on how their providers are scoped, not on this factory.
   */
  @Override
  public SubCategoryViewModel get() {
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), catalogRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can obtain the factory through a static
   * method.
   */
  public static SubCategoryViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new SubCategoryViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, catalogRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready dependencies. The argument order must match
   * SubCategoryViewModel's constructor.
   */
  public static SubCategoryViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      CatalogRepository catalogRepository) {
    return new SubCategoryViewModel(userPreferencesRepository, appDispatchers, catalogRepository);
  }
}
