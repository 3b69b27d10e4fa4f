/*
 * Supplies CardEPlusRepository objects that need an AuthorizedRequestsApi and a ResourceProvider.
 * The two providers are stored untouched at construction and only queried inside get, which then
 * calls newInstance with the results. Every get therefore yields a separate repository, and a
 * provider that fails makes get throw before any repository exists.
 */
package by.brimedex.edostavka.repository.network;

import by.brimedex.edostavka.api.AuthorizedRequestsApi;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardEPlusRepository_Factory implements Factory<CardEPlusRepository> {
  private final Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CardEPlusRepository_Factory(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.authorizedRequestsApiProvider = authorizedRequestsApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CardEPlusRepository get() {
    // Both lookups run on each call, API provider first, so the repository sees whatever the
    // providers return at this moment.
    return newInstance(authorizedRequestsApiProvider.get(), resourceProvider.get());
  }

  public static CardEPlusRepository_Factory create(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CardEPlusRepository_Factory(authorizedRequestsApiProvider, resourceProvider);
  }

  public static CardEPlusRepository newInstance(AuthorizedRequestsApi authorizedRequestsApi,
      ResourceProvider resourceProvider) {
    return new CardEPlusRepository(authorizedRequestsApi, resourceProvider);
  }
}
