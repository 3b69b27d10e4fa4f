/*
 * Builds SmsCheckCodePasswordRecoveryViewModel instances from three providers: user preferences,
 * dispatchers and the SMS code recovery repository. The constructor only stores the providers. get
 * resolves all three and passes them to newInstance, which calls the view model constructor with
 * the arguments in that fixed order. create is the static way to obtain a factory, and newInstance
 * also lets callers build the view model directly from values they have already resolved.
 */
package by.brimedex.edostavka.ui.change_password.sms_check_code;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.password_recovery.SmsCheckCodePasswordRecoveryRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsCheckCodePasswordRecoveryViewModel_Factory implements Factory<SmsCheckCodePasswordRecoveryViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved when get runs, not when
   * the factory is built.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<SmsCheckCodePasswordRecoveryRepository> smsCheckCodePasswordRecoveryRepositoryProvider;

  public SmsCheckCodePasswordRecoveryViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SmsCheckCodePasswordRecoveryRepository> smsCheckCodePasswordRecoveryRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.smsCheckCodePasswordRecoveryRepositoryProvider = smsCheckCodePasswordRecoveryRepositoryProvider;
  }

  /**
   * Calls every provider on each invocation and returns a new view model each time. Whether two
   * view models share a dependency depends on what each provider returns.
   */
  @Override
  public SmsCheckCodePasswordRecoveryViewModel get() {
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), smsCheckCodePasswordRecoveryRepositoryProvider.get());
  }

  public static SmsCheckCodePasswordRecoveryViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SmsCheckCodePasswordRecoveryRepository> smsCheckCodePasswordRecoveryRepositoryProvider) {
    return new SmsCheckCodePasswordRecoveryViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, smsCheckCodePasswordRecoveryRepositoryProvider);
  }

  /**
   * The arguments must keep the order of the view model constructor's parameters.
   */
  public static SmsCheckCodePasswordRecoveryViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      SmsCheckCodePasswordRecoveryRepository smsCheckCodePasswordRecoveryRepository) {
    return new SmsCheckCodePasswordRecoveryViewModel(userPreferencesRepository, appDispatchers, smsCheckCodePasswordRecoveryRepository);
  }
}
