/*
 * Builds PreorderActionProductResultViewModel objects for Dagger from five dependencies: user
 * preferences, dispatchers, the discount product set repository, the favorite repository and the
 * checkout order repository. The factory stores one Provider for each. get() draws a value from
 * every provider in that fixed order and passes all five to newInstance, which calls the view
 * model constructor. create is the static way to wrap the providers, and newInstance lets a caller
 * that already holds the five objects skip providers.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.DiscountProductSetRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderActionProductResultViewModel_Factory implements Factory<PreorderActionProductResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<DiscountProductSetRepository> discountProductSetRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PreorderActionProductResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DiscountProductSetRepository> discountProductSetRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.discountProductSetRepositoryProvider = discountProductSetRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.checkoutOrderRepositoryProvider = checkoutOrderRepositoryProvider;
  }

  @Override
  public PreorderActionProductResultViewModel get() {
    // Each call asks all five providers again. Whether the repositories are shared across view
    // models depends on how those providers are scoped.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), discountProductSetRepositoryProvider.get(), favoriteRepositoryProvider.get(), checkoutOrderRepositoryProvider.get());
  }

  public static PreorderActionProductResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DiscountProductSetRepository> discountProductSetRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    return new PreorderActionProductResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, discountProductSetRepositoryProvider, favoriteRepositoryProvider, checkoutOrderRepositoryProvider);
  }

  /**
   * The five arguments go to the constructor in the same order they are declared here.
   */
  public static PreorderActionProductResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      DiscountProductSetRepository discountProductSetRepository,
      FavoriteRepository favoriteRepository, CheckoutOrderRepository checkoutOrderRepository) {
    return new PreorderActionProductResultViewModel(userPreferencesRepository, appDispatchers, discountProductSetRepository, favoriteRepository, checkoutOrderRepository);
  }
}
