/*
 * Builds ShoppingListResultViewModel instances for Dagger from four Providers: user preferences,
 * dispatchers, the shopping list repository and the product quantity repository. get resolves each
 * provider and hands the values to newInstance, which calls the constructor. The static create
 * method wires a set of providers into a new factory.
 */
package by.brimedex.edostavka.ui.bottom_sheet.ingredient_list;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.ShoppingListRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListResultViewModel_Factory implements Factory<ShoppingListResultViewModel> {
  /**
   * Each field keeps an unresolved Provider, and values are obtained from it only inside get.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider;

  /**
   * Parameter order here, in create and in newInstance must match the view model constructor,
   * because the arguments are passed by position and two of them could be swapped only if their
   * types matched.
   */
  public ShoppingListResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.changeProductQuantityRepositoryProvider = changeProductQuantityRepositoryProvider;
  }

  @Override
  public ShoppingListResultViewModel get() {
    // Resolves all four providers on every call, so each call constructs a new
    // ShoppingListResultViewModel. If any provider throws, the exception propagates and no view
    // model is built.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), shoppingListRepositoryProvider.get(), changeProductQuantityRepositoryProvider.get());
  }

  public static ShoppingListResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ChangeProductQuantityRepository> changeProductQuantityRepositoryProvider) {
    return new ShoppingListResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, shoppingListRepositoryProvider, changeProductQuantityRepositoryProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without going
   * through providers.
   */
  public static ShoppingListResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      ShoppingListRepository shoppingListRepository,
      ChangeProductQuantityRepository changeProductQuantityRepository) {
    return new ShoppingListResultViewModel(userPreferencesRepository, appDispatchers, shoppingListRepository, changeProductQuantityRepository);
  }
}
