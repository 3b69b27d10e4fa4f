/*
 * Builds BankCardsResultViewModel instances for Dagger from three providers: user preferences,
 * dispatchers and the bank cards repository. The constructor, or create, stores the providers.
 * Each get call draws one value from every provider and passes them to newInstance, which calls
 * the view model constructor. The factory itself caches nothing.
 */
package by.brimedex.edostavka.ui.bottom_sheet.bank_cards;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.BankCardsRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardsResultViewModel_Factory implements Factory<BankCardsResultViewModel> {
  /**
   * Providers rather than values are stored, so each dependency is resolved at get time.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BankCardsRepository> bankCardsRepositoryProvider;

  public BankCardsResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BankCardsRepository> bankCardsRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.bankCardsRepositoryProvider = bankCardsRepositoryProvider;
  }

  @Override
  public BankCardsResultViewModel get() {
    // The argument order must follow the view model constructor: preferences, then dispatchers,
    // then the bank cards repository.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), bankCardsRepositoryProvider.get());
  }

  public static BankCardsResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BankCardsRepository> bankCardsRepositoryProvider) {
    return new BankCardsResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, bankCardsRepositoryProvider);
  }

  /**
   * Static so that code holding ready dependencies can build the view model directly.
   */
  public static BankCardsResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      BankCardsRepository bankCardsRepository) {
    return new BankCardsResultViewModel(userPreferencesRepository, appDispatchers, bankCardsRepository);
  }
}
