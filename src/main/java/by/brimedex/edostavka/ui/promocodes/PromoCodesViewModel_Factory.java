/*
 * Creates PromoCodesViewModel objects for Dagger from three providers: user preferences,
 * dispatchers and the promo code repository. The constructor and the static create method only
 * store the providers. Nothing is resolved until get, which reads all three and passes them to
 * newInstance, which calls the view model constructor with the same argument order. No instance is
 * cached here, so each get yields a new view model.
 */
package by.brimedex.edostavka.ui.promocodes;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.PromoCodesRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PromoCodesViewModel_Factory implements Factory<PromoCodesViewModel> {
  // Kept unresolved so the preferences repository is fetched only when a view model is actually
  // requested.
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  public PromoCodesViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PromoCodesRepository> promoCodesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
  }

  @Override
  public PromoCodesViewModel get() {
    // Each get asks every provider again, so an unscoped provider gives each view model its own
    // dependency, while a scoped one hands out a shared instance.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), promoCodesRepositoryProvider.get());
  }

  public static PromoCodesViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<PromoCodesRepository> promoCodesRepositoryProvider) {
    return new PromoCodesViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, promoCodesRepositoryProvider);
  }

  // Static, so code that already holds the three dependencies can build the view model without
  // providers or a factory object.
  public static PromoCodesViewModel newInstance(UserPreferencesRepository userPreferencesRepository,
      AppDispatchers appDispatchers, PromoCodesRepository promoCodesRepository) {
    return new PromoCodesViewModel(userPreferencesRepository, appDispatchers, promoCodesRepository);
  }
}
