/*
 * Supplies BasketPreferencesRepository to Dagger from two providers: the DataStore of
 * BasketPreferences and AppDispatchers. get resolves both, in that order, on every call and passes
 * them to newInstance, which alone calls the repository constructor.
 */
package by.brimedex.edostavka.repository.storage;

import androidx.datastore.core.DataStore;

import by.brimedex.edostavka.di.AppDispatchers;

import com.weltatec.android.datastore.BasketPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasketPreferencesRepository_Factory implements Factory<BasketPreferencesRepository> {
  private final Provider<DataStore<BasketPreferences>> basketPreferencesDataStoreProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public BasketPreferencesRepository_Factory(
      Provider<DataStore<BasketPreferences>> basketPreferencesDataStoreProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.basketPreferencesDataStoreProvider = basketPreferencesDataStoreProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public BasketPreferencesRepository get() {
    // No caching happens here: two get calls return two repositories. They may still share one
    // DataStore if that provider is scoped.
    return newInstance(basketPreferencesDataStoreProvider.get(), appDispatchersProvider.get());
  }

  public static BasketPreferencesRepository_Factory create(
      Provider<DataStore<BasketPreferences>> basketPreferencesDataStoreProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new BasketPreferencesRepository_Factory(basketPreferencesDataStoreProvider, appDispatchersProvider);
  }

  // Builds the repository directly when both dependencies are already at hand, bypassing the
  // providers.
  public static BasketPreferencesRepository newInstance(
      DataStore<BasketPreferences> basketPreferencesDataStore, AppDispatchers appDispatchers) {
    return new BasketPreferencesRepository(basketPreferencesDataStore, appDispatchers);
  }
}
