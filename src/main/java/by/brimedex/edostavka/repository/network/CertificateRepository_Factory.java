/*
 * Builds CertificateRepository objects from an AuthorizedRequestsApi and a ResourceProvider.
 * create wraps the two providers in a new factory. get asks each provider once per call and hands
 * the values to newInstance, the single spot that invokes the repository constructor here. Nothing
 * is cached, so repeated get calls produce distinct repositories.
 */
package by.brimedex.edostavka.repository.network;

import by.brimedex.edostavka.api.AuthorizedRequestsApi;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateRepository_Factory implements Factory<CertificateRepository> {
  private final Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CertificateRepository_Factory(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.authorizedRequestsApiProvider = authorizedRequestsApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CertificateRepository get() {
    // The API is resolved before the ResourceProvider; an exception in the first lookup skips the
    // second.
    return newInstance(authorizedRequestsApiProvider.get(), resourceProvider.get());
  }

  public static CertificateRepository_Factory create(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CertificateRepository_Factory(authorizedRequestsApiProvider, resourceProvider);
  }

  public static CertificateRepository newInstance(AuthorizedRequestsApi authorizedRequestsApi,
      ResourceProvider resourceProvider) {
    return new CertificateRepository(authorizedRequestsApi, resourceProvider);
  }
}
