/*
 * Builds ChangeProductQuantityRepository objects from four collaborators: the authorized request
 * API, a ResourceProvider, a BasketRepository and an EventsUserRepository. On every call, get
 * resolves the four providers in that order and passes them straight to newInstance. None of the
 * resolved values is kept, so each call returns a new repository built from whatever the providers
 * yield at that moment.
 */
package by.brimedex.edostavka.repository.network;

import by.brimedex.edostavka.api.AuthorizedRequestsApi;
import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeProductQuantityRepository_Factory implements Factory<ChangeProductQuantityRepository> {
  private final Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Held as a Provider, so no EventsUserRepository is obtained until get runs.
   */
  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  public ChangeProductQuantityRepository_Factory(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.authorizedRequestsApiProvider = authorizedRequestsApiProvider;
    this.resourceProvider = resourceProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public ChangeProductQuantityRepository get() {
    // Four lookups run left to right: API, resources, basket, events. An exception from any of
    // them ends get without a repository, and later providers are not asked.
    return newInstance(authorizedRequestsApiProvider.get(), resourceProvider.get(), basketRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  public static ChangeProductQuantityRepository_Factory create(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    // create only wraps the four providers; no dependency is resolved until get is called.
    return new ChangeProductQuantityRepository_Factory(authorizedRequestsApiProvider, resourceProvider, basketRepositoryProvider, eventsUserRepositoryProvider);
  }

  public static ChangeProductQuantityRepository newInstance(
      AuthorizedRequestsApi authorizedRequestsApi, ResourceProvider resourceProvider,
      BasketRepository basketRepository, EventsUserRepository eventsUserRepository) {
    // The argument order must match the repository constructor exactly, since two of these
    // parameters are repositories that a reordering could mix up only if their types matched.
    return new ChangeProductQuantityRepository(authorizedRequestsApi, resourceProvider, basketRepository, eventsUserRepository);
  }
}
