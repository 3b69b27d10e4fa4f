/*
 * Produces AboutCompanyRepository objects wired to an AuthorizedRequestsApi and a
 * ResourceProvider. Both providers are kept from construction and asked for values only inside
 * get, once per call, so the factory holds no repository and every get returns a fresh one. create
 * is a static shortcut for the constructor. newInstance skips providers when the caller already
 * holds both dependencies.
 */
package by.brimedex.edostavka.repository.network;

import by.brimedex.edostavka.api.AuthorizedRequestsApi;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutCompanyRepository_Factory implements Factory<AboutCompanyRepository> {
  private final Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AboutCompanyRepository_Factory(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.authorizedRequestsApiProvider = authorizedRequestsApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AboutCompanyRepository get() {
    // The API provider is queried before the resource provider because Java evaluates arguments
    // left to right; if it throws, the resource provider is never asked.
    return newInstance(authorizedRequestsApiProvider.get(), resourceProvider.get());
  }

  public static AboutCompanyRepository_Factory create(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AboutCompanyRepository_Factory(authorizedRequestsApiProvider, resourceProvider);
  }

  public static AboutCompanyRepository newInstance(AuthorizedRequestsApi authorizedRequestsApi,
      ResourceProvider resourceProvider) {
    return new AboutCompanyRepository(authorizedRequestsApi, resourceProvider);
  }
}
