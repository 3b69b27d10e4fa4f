/*
 * Builds ConfirmDeleteAccountResultViewModel instances for Dagger from three providers: user
 * preferences, app dispatchers and the delete-account repository. The constructor keeps the
 * providers, and each get() pulls one value from every provider and passes the three values to
 * newInstance in a fixed order. create() wraps the constructor, and newInstance() lets a caller
 * that already holds the dependencies build a view model directly. The factory itself holds no
 * view model, so every request produces a new instance whose dependencies are only as shared as
 * their providers' scopes make them.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.DeleteAccountRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmDeleteAccountResultViewModel_Factory implements Factory<ConfirmDeleteAccountResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<DeleteAccountRepository> deleteAccountRepositoryProvider;

  public ConfirmDeleteAccountResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.deleteAccountRepositoryProvider = deleteAccountRepositoryProvider;
  }

  @Override
  public ConfirmDeleteAccountResultViewModel get() {
    // Nothing is memoized here. Two get() calls yield two distinct view models, although they may
    // share repository instances if the providers are scoped.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), deleteAccountRepositoryProvider.get());
  }

  public static ConfirmDeleteAccountResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider) {
    return new ConfirmDeleteAccountResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, deleteAccountRepositoryProvider);
  }

  // The parameter order here must match the view model's constructor. get() relies on this method
  // and does not call the constructor itself.
  public static ConfirmDeleteAccountResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      DeleteAccountRepository deleteAccountRepository) {
    return new ConfirmDeleteAccountResultViewModel(userPreferencesRepository, appDispatchers, deleteAccountRepository);
  }
}
