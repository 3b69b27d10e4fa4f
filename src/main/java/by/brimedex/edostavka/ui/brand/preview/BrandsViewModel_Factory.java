/*
 * Creates BrandsViewModel instances for dependency injection. It pulls a
 * UserPreferencesRepository, AppDispatchers and BrandRepository from the providers passed to
 * create or to the constructor. get resolves all three providers on each call and hands the
 * results to newInstance. newInstance is the one place where the view model constructor is called,
 * with the parameters in a fixed order. The providers are kept as given, so whether dependencies
 * are fresh or shared depends on how each provider was built.
 */
package by.brimedex.edostavka.ui.brand.preview;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.brand.BrandRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandsViewModel_Factory implements Factory<BrandsViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  public BrandsViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public BrandsViewModel get() {
    // Each call asks every provider again and returns a new view model.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), brandRepositoryProvider.get());
  }

  public static BrandsViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    return new BrandsViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, brandRepositoryProvider);
  }

  public static BrandsViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, BrandRepository brandRepository) {
    return new BrandsViewModel(userPreferencesRepository, appDispatchers, brandRepository);
  }
}
