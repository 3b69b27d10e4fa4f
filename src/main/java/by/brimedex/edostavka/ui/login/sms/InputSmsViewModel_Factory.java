/*
 * Creates InputSmsViewModel objects for Dagger from six injected providers. The constructor only
 * stores the providers. Each get() asks every provider for a value at that moment and passes them
 * to newInstance, which calls the view model constructor. create is a static shorthand for the
 * constructor, and newInstance can be called directly when the six dependencies are already in
 * hand.
 */
package by.brimedex.edostavka.ui.login.sms;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.InputSmsRepository;
import by.brimedex.edostavka.repository.network.LoginRepository;
import by.brimedex.edostavka.repository.network.LogoutRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputSmsViewModel_Factory implements Factory<InputSmsViewModel> {
  /**
   * There is one provider per constructor parameter of InputSmsViewModel; holding providers
   * instead of values delays each lookup until get() runs.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<InputSmsRepository> inputSmsRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  public InputSmsViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<InputSmsRepository> inputSmsRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.inputSmsRepositoryProvider = inputSmsRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  /**
   * The six provider calls run left to right, following Java's argument evaluation order, before
   * the view model constructor is entered; if any provider throws, no view model is created.
   */
  @Override
  public InputSmsViewModel get() {
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), loginRepositoryProvider.get(), inputSmsRepositoryProvider.get(), logoutRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  /**
   * Builds a new factory on every call, with the same effect as calling the constructor directly.
   */
  public static InputSmsViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<InputSmsRepository> inputSmsRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new InputSmsViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, loginRepositoryProvider, inputSmsRepositoryProvider, logoutRepositoryProvider, eventsUserRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it does no provider lookups and passes the
   * six values on in the constructor's parameter order.
   */
  public static InputSmsViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      LoginRepository loginRepository, InputSmsRepository inputSmsRepository,
      LogoutRepository logoutRepository, EventsUserRepository eventsUserRepository) {
    return new InputSmsViewModel(userPreferencesRepository, appDispatchers, loginRepository, inputSmsRepository, logoutRepository, eventsUserRepository);
  }
}
