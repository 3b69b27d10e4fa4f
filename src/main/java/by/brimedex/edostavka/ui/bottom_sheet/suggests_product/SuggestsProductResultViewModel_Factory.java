/*
 * Builds SuggestsProductResultViewModel instances for Dagger. It holds one Provider for each of
 * the six constructor dependencies and resolves them only when get is called. The static create
 * method wraps the providers into a factory. newInstance takes dependencies that are already
 * resolved and calls the constructor directly, so both paths end in the same constructor call with
 * the arguments in the same order. Nothing is cached: each get call asks every provider again and
 * returns a new view model.
 */
package by.brimedex.edostavka.ui.bottom_sheet.suggests_product;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository;
import by.brimedex.edostavka.repository.network.FavoriteRepository;
import by.brimedex.edostavka.repository.network.SuggestsProductRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestsProductResultViewModel_Factory implements Factory<SuggestsProductResultViewModel> {
  // Providers are stored unresolved, so no dependency is fetched until a view model is actually
  // requested.
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<SuggestsProductRepository> suggestsProductRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  // Holds the ChangeProductQuantityRepository provider under the basket name; its value goes into
  // the fifth constructor position.
  private final Provider<ChangeProductQuantityRepository> basketRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  // Only stores the providers and calls none of them, so creating the factory does not touch any
  // dependency.
  public SuggestsProductResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SuggestsProductRepository> suggestsProductRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.suggestsProductRepositoryProvider = suggestsProductRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public SuggestsProductResultViewModel get() {
    // Resolves the six providers in constructor order on each call. Whether two view models share
    // a repository depends on how that repository's provider is scoped, not on this factory.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), suggestsProductRepositoryProvider.get(), favoriteRepositoryProvider.get(), basketRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  public static SuggestsProductResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SuggestsProductRepository> suggestsProductRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ChangeProductQuantityRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new SuggestsProductResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, suggestsProductRepositoryProvider, favoriteRepositoryProvider, basketRepositoryProvider, eventsUserRepositoryProvider);
  }

  // Bypasses the providers entirely. The argument order must match the view model constructor,
  // which takes the quantity repository fifth and the events repository last.
  public static SuggestsProductResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      SuggestsProductRepository suggestsProductRepository, FavoriteRepository favoriteRepository,
      ChangeProductQuantityRepository basketRepository,
      EventsUserRepository eventsUserRepository) {
    return new SuggestsProductResultViewModel(userPreferencesRepository, appDispatchers, suggestsProductRepository, favoriteRepository, basketRepository, eventsUserRepository);
  }
}
