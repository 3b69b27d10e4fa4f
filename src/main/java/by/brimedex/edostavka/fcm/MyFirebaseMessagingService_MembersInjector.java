/*
 * Sets three fields on an already-built MyFirebaseMessagingService rather than constructing one.
 * injectMembers resolves each provider and hands the value to a static setter, in the order
 * push-token repository, user preferences, dispatchers. The static inject methods write the
 * service's fields directly, so those fields must be non-private and reachable from this package.
 * Each setter can also be called on its own to set a single field without touching the other two.
 */
package by.brimedex.edostavka.fcm;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.UpdatePushTokenRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<UpdatePushTokenRepository> updatePushTokenRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<UpdatePushTokenRepository> updatePushTokenRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.updatePushTokenRepositoryProvider = updatePushTokenRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<UpdatePushTokenRepository> updatePushTokenRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    // Returns the MembersInjector interface type, so callers depend only on injectMembers and not
    // on this class.
    return new MyFirebaseMessagingService_MembersInjector(updatePushTokenRepositoryProvider, userPreferencesRepositoryProvider, appDispatchersProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Fields are assigned one after another with no rollback; if a later provider throws, the
    // fields set before it keep their new values.
    injectUpdatePushTokenRepository(instance, updatePushTokenRepositoryProvider.get());
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectAppDispatchers(instance, appDispatchersProvider.get());
  }

  public static void injectUpdatePushTokenRepository(MyFirebaseMessagingService instance,
      UpdatePushTokenRepository updatePushTokenRepository) {
    // Writes the field directly and overwrites any earlier value; a null argument is stored as is,
    // since nothing checks it.
    instance.updatePushTokenRepository = updatePushTokenRepository;
  }

  public static void injectUserPreferencesRepository(MyFirebaseMessagingService instance,
      UserPreferencesRepository userPreferencesRepository) {
    // Same direct write as the other setters; the injector's order puts user preferences after the
    // push-token repository.
    instance.userPreferencesRepository = userPreferencesRepository;
  }

  public static void injectAppDispatchers(MyFirebaseMessagingService instance,
      AppDispatchers appDispatchers) {
    // Dispatchers are set last, so they are the field still unset if an earlier provider fails.
    instance.appDispatchers = appDispatchers;
  }
}
