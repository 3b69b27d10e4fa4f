/*
 * Builds UserPersonalArealInfoRepository objects for Dagger. It holds one Provider for each of the
 * repository's six constructor dependencies and resolves all of them on every get call. create
 * wraps the providers in a new factory. get takes one value from each provider in constructor
 * order and hands them to newInstance, the only place that calls the repository constructor.
 * Whether two get calls share a dependency depends on how each Provider is scoped, not on this
 * class.
 */
package by.brimedex.edostavka.repository.network.user;

import by.brimedex.edostavka.api.AuthorizedRequestsApi;
import by.brimedex.edostavka.repository.network.CurrentAddressRepository;
import by.brimedex.edostavka.repository.network.HeaderRepository;
import by.brimedex.edostavka.repository.network.MyRecipientRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPersonalArealInfoRepository_Factory implements Factory<UserPersonalArealInfoRepository> {
  // Each provider is assigned once in the constructor and never replaced, and the factory keeps no
  // repository instance, so any reuse of objects comes from the providers themselves.
  private final Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider;

  private final Provider<CurrentAddressRepository> currentAddressRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<HeaderRepository> headerRepositoryProvider;

  private final Provider<MyRecipientRepository> myRecipientRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public UserPersonalArealInfoRepository_Factory(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<CurrentAddressRepository> currentAddressRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<HeaderRepository> headerRepositoryProvider,
      Provider<MyRecipientRepository> myRecipientRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.authorizedRequestsApiProvider = authorizedRequestsApiProvider;
    this.currentAddressRepositoryProvider = currentAddressRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.headerRepositoryProvider = headerRepositoryProvider;
    this.myRecipientRepositoryProvider = myRecipientRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UserPersonalArealInfoRepository get() {
    // The providers are queried left to right in constructor parameter order, so an exception from
    // one provider stops the later ones from being asked. Each successful call returns a new
    // repository.
    return newInstance(authorizedRequestsApiProvider.get(), currentAddressRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), headerRepositoryProvider.get(), myRecipientRepositoryProvider.get(), resourceProvider.get());
  }

  // Forwards to the constructor and queries no provider; dependencies are resolved only when get
  // runs.
  public static UserPersonalArealInfoRepository_Factory create(
      Provider<AuthorizedRequestsApi> authorizedRequestsApiProvider,
      Provider<CurrentAddressRepository> currentAddressRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<HeaderRepository> headerRepositoryProvider,
      Provider<MyRecipientRepository> myRecipientRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UserPersonalArealInfoRepository_Factory(authorizedRequestsApiProvider, currentAddressRepositoryProvider, userPreferencesRepositoryProvider, headerRepositoryProvider, myRecipientRepositoryProvider, resourceProvider);
  }

  // Builds the repository from dependencies already in hand, without any Provider. The argument
  // order must match the repository constructor exactly.
  public static UserPersonalArealInfoRepository newInstance(
      AuthorizedRequestsApi authorizedRequestsApi, CurrentAddressRepository currentAddressRepository,
      UserPreferencesRepository userPreferencesRepository, HeaderRepository headerRepository,
      MyRecipientRepository myRecipientRepository, ResourceProvider resourceProvider) {
    return new UserPersonalArealInfoRepository(authorizedRequestsApi, currentAddressRepository, userPreferencesRepository, headerRepository, myRecipientRepository, resourceProvider);
  }
}
