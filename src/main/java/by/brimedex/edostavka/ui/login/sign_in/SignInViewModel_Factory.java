/*
 * Creates SignInViewModel instances for Dagger from six providers, one for each constructor
 * dependency. create, or the constructor, only stores the providers. Each get call asks every
 * provider for a value, in constructor order, and passes the values to newInstance, which calls
 * the SignInViewModel constructor directly. Every get therefore builds a new view model. Whether
 * the repositories it receives are new or shared depends on how each Provider is bound, not on
 * this class.
 */
package by.brimedex.edostavka.ui.login.sign_in;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.DeviceRepository;
import by.brimedex.edostavka.repository.network.LoginRepository;
import by.brimedex.edostavka.repository.network.LogoutRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  // Providers are kept instead of values, so the dependencies are resolved on each get call and
  // not when the factory is built.
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  public SignInViewModel_Factory(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    // The argument order must match the SignInViewModel constructor, because the parameters are
    // matched by position.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), loginRepositoryProvider.get(), logoutRepositoryProvider.get(), deviceRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  // Static counterpart of the constructor, taking the same six providers in the same order.
  public static SignInViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new SignInViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, loginRepositoryProvider, logoutRepositoryProvider, deviceRepositoryProvider, eventsUserRepositoryProvider);
  }

  // Lets callers that already hold the dependencies build the view model without any providers.
  public static SignInViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, LoginRepository loginRepository,
      LogoutRepository logoutRepository, DeviceRepository deviceRepository,
      EventsUserRepository eventsUserRepository) {
    return new SignInViewModel(userPreferencesRepository, appDispatchers, loginRepository, logoutRepository, deviceRepository, eventsUserRepository);
  }
}
