/*
 * Creates BankCardsRepository objects from an AuthorizedRequestsApi and a ResourceProvider. The
 * constructor and create only store the two providers. get resolves both on each call and forwards
 * them to newInstance, so each call returns a new repository and the factory caches nothing.
 * newInstance can be called directly when both dependencies are already at hand.
 */
package by.brimedex.edostavka.repository.network;

import by.brimedex.edostavka.api.AuthorizedRequestsApi;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardsRepository_Factory implements Factory<BankCardsRepository> {
  private final Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public BankCardsRepository_Factory(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.authorizedRequestsApiProvider = authorizedRequestsApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BankCardsRepository get() {
    // Resolution order is API first, then resources, following Java's left-to-right argument
    // evaluation.
    return newInstance(authorizedRequestsApiProvider.get(), resourceProvider.get());
  }

  public static BankCardsRepository_Factory create(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BankCardsRepository_Factory(authorizedRequestsApiProvider, resourceProvider);
  }

  public static BankCardsRepository newInstance(AuthorizedRequestsApi authorizedRequestsApi,
      ResourceProvider resourceProvider) {
    return new BankCardsRepository(authorizedRequestsApi, resourceProvider);
  }
}
