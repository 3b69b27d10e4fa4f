/*
 * Builds EventsUserRepository objects for Dagger. Each get call pulls a FirebaseEventRepository
 * from the stored provider and passes it to the constructor. The static create and newInstance
 * methods let callers build the factory or the repository directly.
 */
package by.brimedex.edostavka.events;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsUserRepository_Factory implements Factory<EventsUserRepository> {
  private final Provider<FirebaseEventRepository> firebaseEventRepositoryProvider;

  public EventsUserRepository_Factory(
      Provider<FirebaseEventRepository> firebaseEventRepositoryProvider) {
    this.firebaseEventRepositoryProvider = firebaseEventRepositoryProvider;
  }

  @Override
  public EventsUserRepository get() {
    // The provider is asked afresh on every call, and a new repository is constructed each time;
    // this factory keeps no instance of its own.
    return newInstance(firebaseEventRepositoryProvider.get());
  }

  public static EventsUserRepository_Factory create(
      Provider<FirebaseEventRepository> firebaseEventRepositoryProvider) {
    return new EventsUserRepository_Factory(firebaseEventRepositoryProvider);
  }

  public static EventsUserRepository newInstance(
      FirebaseEventRepository firebaseEventRepository) {
    return new EventsUserRepository(firebaseEventRepository);
  }
}
