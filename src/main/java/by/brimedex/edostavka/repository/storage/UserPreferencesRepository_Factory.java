/*
 * Supplies UserPreferencesRepository to Dagger from a DataStore of UserPreferences and
 * AppDispatchers. get resolves both providers on each call and hands the values to newInstance,
 * which calls the repository constructor.
 */
package by.brimedex.edostavka.repository.storage;

import androidx.datastore.core.DataStore;

import by.brimedex.edostavka.di.AppDispatchers;

import com.weltatec.android.datastore.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPreferencesRepository_Factory implements Factory<UserPreferencesRepository> {
  private final Provider<DataStore<UserPreferences>> userPreferencesStoreProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public UserPreferencesRepository_Factory(
      Provider<DataStore<UserPreferences>> userPreferencesStoreProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.userPreferencesStoreProvider = userPreferencesStoreProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    // Each call returns a new repository; whether instances share the underlying DataStore depends
    // only on that provider's scope.
    return newInstance(userPreferencesStoreProvider.get(), appDispatchersProvider.get());
  }

  public static UserPreferencesRepository_Factory create(
      Provider<DataStore<UserPreferences>> userPreferencesStoreProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new UserPreferencesRepository_Factory(userPreferencesStoreProvider, appDispatchersProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static UserPreferencesRepository newInstance(
      DataStore<UserPreferences> userPreferencesStore, AppDispatchers appDispatchers) {
    return new UserPreferencesRepository(userPreferencesStore, appDispatchers);
  }
}
