/*
 * Builds AddProductInOrderRepository objects from four dependencies: the authorized request API,
 * user preferences storage, an Android Context and a ResourceProvider. Each dependency is held as
 * a Provider and resolved inside get, once per call, in constructor parameter order, then passed
 * to newInstance. The constructor, create and newInstance all take their arguments in that same
 * order. Keep the four lists aligned if the repository constructor changes.
 */
package by.brimedex.edostavka.repository.network;

import android.content.Context;

import by.brimedex.edostavka.api.AuthorizedRequestsApi;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductInOrderRepository_Factory implements Factory<AddProductInOrderRepository> {
  private final Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Typed as a plain Context; which Context arrives depends on the binding that supplies it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AddProductInOrderRepository_Factory(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
    this.authorizedRequestsApiProvider = authorizedRequestsApiProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AddProductInOrderRepository get() {
    // Four provider lookups happen here, left to right; an exception from any of them stops
    // construction, and no repository is returned.
    return newInstance(authorizedRequestsApiProvider.get(), userPreferencesRepositoryProvider.get(), contextProvider.get(), resourceProvider.get());
  }

  public static AddProductInOrderRepository_Factory create(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
    return new AddProductInOrderRepository_Factory(authorizedRequestsApiProvider, userPreferencesRepositoryProvider, contextProvider, resourceProvider);
  }

  public static AddProductInOrderRepository newInstance(
      AuthorizedRequestsApi authorizedRequestsApi,
      UserPreferencesRepository userPreferencesRepository, Context context,
      ResourceProvider resourceProvider) {
    // The argument order must match the repository constructor: API, preferences, context,
    // resources.
    return new AddProductInOrderRepository(authorizedRequestsApi, userPreferencesRepository, context, resourceProvider);
  }
}
