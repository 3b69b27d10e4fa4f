/*
 * Builds PersonalDataViewModel instances for Dagger. The constructor stores one Provider per
 * dependency, and each get() asks every provider for a value and passes the nine values, in a
 * fixed order, to newInstance, which calls the view model constructor. create wraps the
 * constructor for callers that hold providers, while newInstance serves callers that already hold
 * resolved dependencies. Only the stored providers persist between calls, and each get() builds a
 * new view model with new.
 */
package by.brimedex.edostavka.ui.profile.personal_data;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.DeviceRepository;
import by.brimedex.edostavka.repository.network.LogoutRepository;
import by.brimedex.edostavka.repository.network.MyRecipientRepository;
import by.brimedex.edostavka.repository.network.PoliticsRepository;
import by.brimedex.edostavka.repository.network.UpdateAdultRepository;
import by.brimedex.edostavka.repository.network.basket.BasketRepository;
import by.brimedex.edostavka.repository.network.user.UserPersonalArealInfoRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory it is itself a Provider, so the graph can hand it out wherever a Provider of
 * PersonalDataViewModel is needed.
 */
public final class PersonalDataViewModel_Factory implements Factory<PersonalDataViewModel> {
  /**
   * Providers are kept instead of values, so no dependency is resolved until get() runs; whether
   * repeated calls receive the same repository depends on how each provider was bound.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UserPersonalArealInfoRepository> userPersonalArealInfoRepositoryProvider;

  private final Provider<UpdateAdultRepository> updateAdultRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<PoliticsRepository> politicsRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<MyRecipientRepository> myRecipientRepositoryProvider;

  /**
   * Only stores the nine providers and calls none of them; the parameter order matches the fields,
   * create and newInstance.
   */
  public PersonalDataViewModel_Factory(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UserPersonalArealInfoRepository> userPersonalArealInfoRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<PoliticsRepository> politicsRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<MyRecipientRepository> myRecipientRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.userPersonalArealInfoRepositoryProvider = userPersonalArealInfoRepositoryProvider;
    this.updateAdultRepositoryProvider = updateAdultRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.politicsRepositoryProvider = politicsRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.myRecipientRepositoryProvider = myRecipientRepositoryProvider;
  }

  @Override
  public PersonalDataViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order; if one
    // throws, the later providers are not called and no view model is built. Each call yields a
    // distinct PersonalDataViewModel even when the providers return shared repositories.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), userPersonalArealInfoRepositoryProvider.get(), updateAdultRepositoryProvider.get(), basketRepositoryProvider.get(), logoutRepositoryProvider.get(), politicsRepositoryProvider.get(), deviceRepositoryProvider.get(), myRecipientRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the providers pass through unchanged and in
   * the same order, and nothing is cached between calls.
   */
  public static PersonalDataViewModel_Factory create(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UserPersonalArealInfoRepository> userPersonalArealInfoRepositoryProvider,
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<PoliticsRepository> politicsRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<MyRecipientRepository> myRecipientRepositoryProvider) {
    return new PersonalDataViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, userPersonalArealInfoRepositoryProvider, updateAdultRepositoryProvider, basketRepositoryProvider, logoutRepositoryProvider, politicsRepositoryProvider, deviceRepositoryProvider, myRecipientRepositoryProvider);
  }

  /**
   * Creates the view model from already resolved dependencies without touching any provider; get()
   * delegates here so both paths build the instance with the same argument order.
   */
  public static PersonalDataViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      UserPersonalArealInfoRepository userPersonalArealInfoRepository,
      UpdateAdultRepository updateAdultRepository, BasketRepository basketRepository,
      LogoutRepository logoutRepository, PoliticsRepository politicsRepository,
      DeviceRepository deviceRepository, MyRecipientRepository myRecipientRepository) {
    return new PersonalDataViewModel(userPreferencesRepository, appDispatchers, userPersonalArealInfoRepository, updateAdultRepository, basketRepository, logoutRepository, politicsRepository, deviceRepository, myRecipientRepository);
  }
}
