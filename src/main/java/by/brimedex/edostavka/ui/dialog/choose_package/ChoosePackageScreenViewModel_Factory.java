/*
 * Builds ChoosePackageScreenViewModel instances from three providers stored at construction. Each
 * get() call pulls a value from every provider and passes them, in constructor order, to
 * newInstance, which calls the view model's constructor directly. The static create() only wraps
 * the three providers in a new factory, so a factory holds no view model state of its own.
 */
package by.brimedex.edostavka.ui.dialog.choose_package;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePackageScreenViewModel_Factory implements Factory<ChoosePackageScreenViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public ChoosePackageScreenViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public ChoosePackageScreenViewModel get() {
    // The providers are queried on every call instead of cached here, so any scoping a provider
    // applies decides whether repositories and dispatchers are shared between view models.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), basketRepositoryProvider.get());
  }

  public static ChoosePackageScreenViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    // Each call returns a new factory; nothing is reused between calls.
    return new ChoosePackageScreenViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, basketRepositoryProvider);
  }

  /**
   * Static so code that already holds concrete dependencies can build the view model without going
   * through any provider.
   */
  public static ChoosePackageScreenViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      BasketRepository basketRepository) {
    return new ChoosePackageScreenViewModel(userPreferencesRepository, appDispatchers, basketRepository);
  }
}
