/*
 * Creates RegistrationViewModel instances for Dagger from two providers, one for the registration
 * repository and one for the events user repository. get asks each provider for a value on every
 * call and passes both to newInstance, which calls the constructor. Whether those values are
 * shared or new depends on each provider's own scope. create wraps a pair of providers in a new
 * factory, and newInstance lets a caller build the view model directly from ready objects.
 */
package by.brimedex.edostavka.ui.registration;

import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  public RegistrationViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return newInstance(registrationRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new RegistrationViewModel_Factory(registrationRepositoryProvider, eventsUserRepositoryProvider);
  }

  public static RegistrationViewModel newInstance(RegistrationRepository registrationRepository,
      EventsUserRepository eventsUserRepository) {
    return new RegistrationViewModel(registrationRepository, eventsUserRepository);
  }
}
