/*
 * Builds ConfirmSmsDeleteAccountResultViewModel instances for Dagger from two providers, one for
 * the delete-account repository and one for the login repository. Each get() pulls one value from
 * each provider and passes them to newInstance, so every call returns a new view model. create()
 * and newInstance() give static access to the factory and to direct construction.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm_sms;

import by.brimedex.edostavka.repository.network.DeleteAccountRepository;
import by.brimedex.edostavka.repository.network.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmSmsDeleteAccountResultViewModel_Factory implements Factory<ConfirmSmsDeleteAccountResultViewModel> {
  private final Provider<DeleteAccountRepository> deleteAccountRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public ConfirmSmsDeleteAccountResultViewModel_Factory(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.deleteAccountRepositoryProvider = deleteAccountRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ConfirmSmsDeleteAccountResultViewModel get() {
    // The delete-account repository is passed first and the login repository second, in the order
    // the constructor declares them.
    return newInstance(deleteAccountRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static ConfirmSmsDeleteAccountResultViewModel_Factory create(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ConfirmSmsDeleteAccountResultViewModel_Factory(deleteAccountRepositoryProvider, loginRepositoryProvider);
  }

  // Lets a caller that already holds both repositories build the view model without any providers.
  public static ConfirmSmsDeleteAccountResultViewModel newInstance(
      DeleteAccountRepository deleteAccountRepository, LoginRepository loginRepository) {
    return new ConfirmSmsDeleteAccountResultViewModel(deleteAccountRepository, loginRepository);
  }
}
