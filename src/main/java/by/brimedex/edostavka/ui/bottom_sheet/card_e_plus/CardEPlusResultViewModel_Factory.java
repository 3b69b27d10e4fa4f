/*
 * Builds CardEPlusResultViewModel from four dependencies supplied through javax.inject providers.
 * An instance holds the providers and resolves them only when get() runs. It then hands the values
 * to newInstance, which calls the view model constructor. The static create and newInstance let
 * callers either wrap providers or pass ready dependencies directly.
 */
package by.brimedex.edostavka.ui.bottom_sheet.card_e_plus;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.CardEPlusRepository;
import by.brimedex.edostavka.repository.network.user.UserPersonalArealInfoRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardEPlusResultViewModel_Factory implements Factory<CardEPlusResultViewModel> {
  /**
   * Providers are kept unresolved here, so no repository is looked up until a view model is
   * actually requested.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CardEPlusRepository> cardEPlusRepositoryProvider;

  private final Provider<UserPersonalArealInfoRepository> userPersonalArealInfoRepositoryProvider;

  public CardEPlusResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CardEPlusRepository> cardEPlusRepositoryProvider,
      Provider<UserPersonalArealInfoRepository> userPersonalArealInfoRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.cardEPlusRepositoryProvider = cardEPlusRepositoryProvider;
    this.userPersonalArealInfoRepositoryProvider = userPersonalArealInfoRepositoryProvider;
  }

  @Override
  public CardEPlusResultViewModel get() {
    // Each call asks every provider again and returns a new view model. Arguments follow the
    // constructor's order: user preferences, dispatchers, card repository, personal info
    // repository. Reordering them would mismatch the parameter types.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), cardEPlusRepositoryProvider.get(), userPersonalArealInfoRepositoryProvider.get());
  }

  public static CardEPlusResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CardEPlusRepository> cardEPlusRepositoryProvider,
      Provider<UserPersonalArealInfoRepository> userPersonalArealInfoRepositoryProvider) {
    return new CardEPlusResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, cardEPlusRepositoryProvider, userPersonalArealInfoRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static CardEPlusResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      CardEPlusRepository cardEPlusRepository,
      UserPersonalArealInfoRepository userPersonalArealInfoRepository) {
    return new CardEPlusResultViewModel(userPreferencesRepository, appDispatchers, cardEPlusRepository, userPersonalArealInfoRepository);
  }
}
