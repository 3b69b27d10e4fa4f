/*
 * Creates PasswordRecoveryViewModel instances for Dagger from four providers: user preferences,
 * dispatchers, the password recovery repository and the device repository. get() asks each
 * provider for a value on every call and passes the four in constructor order. create wraps the
 * providers, and newInstance builds a view model directly from ready objects. Whether a provider
 * hands out fresh or shared objects depends on its own binding, not on this class.
 */
package by.brimedex.edostavka.ui.change_password.password_recovery;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.DeviceRepository;
import by.brimedex.edostavka.repository.network.password_recovery.PasswordRecoveryRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRecoveryViewModel_Factory implements Factory<PasswordRecoveryViewModel> {
  /**
   * Kept as a Provider, not a value, so each get() resolves its dependency only when a view model
   * is actually built.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<PasswordRecoveryRepository> passwordRecoveryRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public PasswordRecoveryViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PasswordRecoveryRepository> passwordRecoveryRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.passwordRecoveryRepositoryProvider = passwordRecoveryRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public PasswordRecoveryViewModel get() {
    // Argument order must match the PasswordRecoveryViewModel constructor; two parameters of the
    // same type would otherwise be swapped silently.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), passwordRecoveryRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static PasswordRecoveryViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PasswordRecoveryRepository> passwordRecoveryRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new PasswordRecoveryViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, passwordRecoveryRepositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Static so that callers holding the four dependencies can build the view model without any
   * providers.
   */
  public static PasswordRecoveryViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      PasswordRecoveryRepository passwordRecoveryRepository, DeviceRepository deviceRepository) {
    return new PasswordRecoveryViewModel(userPreferencesRepository, appDispatchers, passwordRecoveryRepository, deviceRepository);
  }
}
