/*
 * Creates CatalogViewModel instances for dependency injection. It pulls a
 * UserPreferencesRepository, AppDispatchers and CatalogRepository from the providers passed to
 * create or to the constructor. get resolves all three providers on each call and hands the
 * results to newInstance. newInstance is the one place where the view model constructor is called,
 * with the parameters in a fixed order. The providers are kept as given, so whether dependencies
 * are fresh or shared depends on how each provider was built.
 */
package by.brimedex.edostavka.ui.catalog.preview;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.CatalogRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public CatalogViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Each call asks every provider again and returns a new view model.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), catalogRepositoryProvider.get());
  }

  public static CatalogViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new CatalogViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, catalogRepositoryProvider);
  }

  public static CatalogViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, CatalogRepository catalogRepository) {
    return new CatalogViewModel(userPreferencesRepository, appDispatchers, catalogRepository);
  }
}
