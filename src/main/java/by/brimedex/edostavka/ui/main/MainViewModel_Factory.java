/*
 * Builds MainViewModel instances for Dagger from five providers: user preferences, dispatchers,
 * favorite products, basket and dynamic-link repositories. The constructor and create only store
 * the providers. Each get call asks every provider for a value and passes the five, in constructor
 * order, to newInstance, which calls the MainViewModel constructor directly. Each get yields a new
 * view model, while whether the repositories behind it are shared depends on how each provider is
 * scoped, not on this factory.
 */
package by.brimedex.edostavka.ui.main;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.FirebaseDynamicLinkRepository;
import by.brimedex.edostavka.repository.network.FavoriteProductsRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are held instead of values, so each get call resolves dependencies at that moment
   * rather than when the factory is built.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<FavoriteProductsRepository> favoriteProductsRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<FirebaseDynamicLinkRepository> firebaseDynamicLinkRepositoryProvider;

  public MainViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<FavoriteProductsRepository> favoriteProductsRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FirebaseDynamicLinkRepository> firebaseDynamicLinkRepositoryProvider) {
    // Stores references only; no provider is invoked here, so building the factory creates no
    // repository.
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.favoriteProductsRepositoryProvider = favoriteProductsRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.firebaseDynamicLinkRepositoryProvider = firebaseDynamicLinkRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The arguments must line up with the MainViewModel constructor parameters. Because each
    // parameter has a distinct type, a reordering fails to compile instead of silently swapping
    // repositories.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), favoriteProductsRepositoryProvider.get(), basketRepositoryProvider.get(), firebaseDynamicLinkRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<FavoriteProductsRepository> favoriteProductsRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FirebaseDynamicLinkRepository> firebaseDynamicLinkRepositoryProvider) {
    return new MainViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, favoriteProductsRepositoryProvider, basketRepositoryProvider, firebaseDynamicLinkRepositoryProvider);
  }

  /**
   * Builds a MainViewModel from dependencies that are already resolved, bypassing the providers
   * entirely.
   */
  public static MainViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, FavoriteProductsRepository favoriteProductsRepository,
      BasketRepository basketRepository,
      FirebaseDynamicLinkRepository firebaseDynamicLinkRepository) {
    return new MainViewModel(userPreferencesRepository, appDispatchers, favoriteProductsRepository, basketRepository, firebaseDynamicLinkRepository);
  }
}
