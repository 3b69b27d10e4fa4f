/*
 * Builds ConfirmChangePersonalDataResultViewModel for Dagger. An instance holds one provider per
 * constructor dependency. get() resolves both providers when it is called and passes the results
 * to newInstance, which calls the constructor. create() only wraps the providers, so no repository
 * is obtained until get() runs.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.confirm;

import by.brimedex.edostavka.repository.network.ChangePersonalRepository;
import by.brimedex.edostavka.repository.network.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmChangePersonalDataResultViewModel_Factory implements Factory<ConfirmChangePersonalDataResultViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ChangePersonalRepository> changePersonalRepositoryProvider;

  public ConfirmChangePersonalDataResultViewModel_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChangePersonalRepository> changePersonalRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.changePersonalRepositoryProvider = changePersonalRepositoryProvider;
  }

  @Override
  public ConfirmChangePersonalDataResultViewModel get() {
    // Every call resolves both providers again and the factory caches nothing, so whether the
    // repositories are shared depends on how their providers are scoped.
    return newInstance(loginRepositoryProvider.get(), changePersonalRepositoryProvider.get());
  }

  public static ConfirmChangePersonalDataResultViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChangePersonalRepository> changePersonalRepositoryProvider) {
    return new ConfirmChangePersonalDataResultViewModel_Factory(loginRepositoryProvider, changePersonalRepositoryProvider);
  }

  /**
   * Single construction point used by get() and by callers that already hold both repositories, so
   * both paths build the view model the same way.
   */
  public static ConfirmChangePersonalDataResultViewModel newInstance(
      LoginRepository loginRepository, ChangePersonalRepository changePersonalRepository) {
    return new ConfirmChangePersonalDataResultViewModel(loginRepository, changePersonalRepository);
  }
}
