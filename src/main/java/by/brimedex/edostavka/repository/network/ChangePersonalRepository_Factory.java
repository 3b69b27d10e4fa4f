/*
 * Produces ChangePersonalRepository objects from an AuthorizedRequestsApi and a ResourceProvider.
 * The providers are stored at construction and consulted only when get runs, once each per call.
 * newInstance receives the resolved values and calls the constructor, so each get returns a fresh
 * repository that is not shared by this factory.
 */
package by.brimedex.edostavka.repository.network;

import by.brimedex.edostavka.api.AuthorizedRequestsApi;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePersonalRepository_Factory implements Factory<ChangePersonalRepository> {
  private final Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ChangePersonalRepository_Factory(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.authorizedRequestsApiProvider = authorizedRequestsApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChangePersonalRepository get() {
    // Java's left-to-right argument evaluation means the API provider is asked first and the
    // resource provider second.
    return newInstance(authorizedRequestsApiProvider.get(), resourceProvider.get());
  }

  public static ChangePersonalRepository_Factory create(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ChangePersonalRepository_Factory(authorizedRequestsApiProvider, resourceProvider);
  }

  public static ChangePersonalRepository newInstance(AuthorizedRequestsApi authorizedRequestsApi,
      ResourceProvider resourceProvider) {
    return new ChangePersonalRepository(authorizedRequestsApi, resourceProvider);
  }
}
