/*
 * Builds AddRecipientResultViewModel instances for Dagger from six providers: user preferences,
 * dispatchers and the recipient-address, temporary-address, user-info and user repositories. The
 * providers are captured at construction or via create(). Each get() resolves all six and forwards
 * them to newInstance, which calls the ViewModel constructor. Every call yields a separate
 * ViewModel, while sharing of the underlying repositories is decided by the providers' scoping.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_recepient;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.RecipientAddressRepository;
import by.brimedex.edostavka.repository.network.TemporaryAddressRepository;
import by.brimedex.edostavka.repository.network.UserInfoRepository;
import by.brimedex.edostavka.repository.network.UserRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecipientResultViewModel_Factory implements Factory<AddRecipientResultViewModel> {
  /**
   * All six providers are final and set only in the constructor, without null checks. A null one
   * surfaces as a NullPointerException on the first get().
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<RecipientAddressRepository> recipientAddressRepositoryProvider;

  private final Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddRecipientResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<RecipientAddressRepository> recipientAddressRepositoryProvider,
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.recipientAddressRepositoryProvider = recipientAddressRepositoryProvider;
    this.temporaryAddressRepositoryProvider = temporaryAddressRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddRecipientResultViewModel get() {
    // Arguments are resolved left to right in the same order as the constructor parameters.
    // Reordering them would hand the wrong dependency to a parameter if the types allowed it. An
    // exception from any provider stops creation.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), recipientAddressRepositoryProvider.get(), temporaryAddressRepositoryProvider.get(), userInfoRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the six providers in identical order.
   */
  public static AddRecipientResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<RecipientAddressRepository> recipientAddressRepositoryProvider,
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddRecipientResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, recipientAddressRepositoryProvider, temporaryAddressRepositoryProvider, userInfoRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the ViewModel straight from concrete dependencies, bypassing providers. The argument
   * order is the constructor's.
   */
  public static AddRecipientResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      RecipientAddressRepository recipientAddressRepository,
      TemporaryAddressRepository temporaryAddressRepository,
      UserInfoRepository userInfoRepository, UserRepository userRepository) {
    return new AddRecipientResultViewModel(userPreferencesRepository, appDispatchers, recipientAddressRepository, temporaryAddressRepository, userInfoRepository, userRepository);
  }
}
