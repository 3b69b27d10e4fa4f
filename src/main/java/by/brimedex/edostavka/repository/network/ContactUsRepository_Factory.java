/*
 * Creates ContactUsRepository objects from an AuthorizedRequestsApi and a ResourceProvider. The
 * constructor and create store both providers without resolving them. get asks each once per call
 * and passes the results to newInstance, so every get returns a separate repository. newInstance
 * lets callers that already hold both dependencies build one directly.
 */
package by.brimedex.edostavka.repository.network;

import by.brimedex.edostavka.api.AuthorizedRequestsApi;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsRepository_Factory implements Factory<ContactUsRepository> {
  private final Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ContactUsRepository_Factory(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.authorizedRequestsApiProvider = authorizedRequestsApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ContactUsRepository get() {
    // The API provider is evaluated before the resource provider; a failure in the first skips the
    // second and returns nothing.
    return newInstance(authorizedRequestsApiProvider.get(), resourceProvider.get());
  }

  public static ContactUsRepository_Factory create(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ContactUsRepository_Factory(authorizedRequestsApiProvider, resourceProvider);
  }

  public static ContactUsRepository newInstance(AuthorizedRequestsApi authorizedRequestsApi,
      ResourceProvider resourceProvider) {
    return new ContactUsRepository(authorizedRequestsApi, resourceProvider);
  }
}
