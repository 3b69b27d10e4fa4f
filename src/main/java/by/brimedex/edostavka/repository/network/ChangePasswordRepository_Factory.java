/*
 * Creates ChangePasswordRepository objects that depend on the authorized request API, a
 * ResourceProvider and a BasketRepository. On each call, get resolves all three providers in that
 * order and passes them to newInstance, so every call yields a new repository. Because it holds a
 * Provider for BasketRepository rather than an instance, the basket repository is not obtained
 * until get runs.
 */
package by.brimedex.edostavka.repository.network;

import by.brimedex.edostavka.api.AuthorizedRequestsApi;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepository_Factory implements Factory<ChangePasswordRepository> {
  private final Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public ChangePasswordRepository_Factory(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authorizedRequestsApiProvider = authorizedRequestsApiProvider;
    this.resourceProvider = resourceProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    // The three lookups run left to right; if the basket provider throws, the API and resources
    // have already been fetched, but no repository is built.
    return newInstance(authorizedRequestsApiProvider.get(), resourceProvider.get(), basketRepositoryProvider.get());
  }

  public static ChangePasswordRepository_Factory create(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new ChangePasswordRepository_Factory(authorizedRequestsApiProvider, resourceProvider, basketRepositoryProvider);
  }

  public static ChangePasswordRepository newInstance(AuthorizedRequestsApi authorizedRequestsApi,
      ResourceProvider resourceProvider, BasketRepository basketRepository) {
    // The parameter order is API, resources, basket; it must stay in step with the constructor,
    // create and get above.
    return new ChangePasswordRepository(authorizedRequestsApi, resourceProvider, basketRepository);
  }
}
