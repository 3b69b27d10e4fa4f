/*
 * Builds ContactUsResultViewModel instances for Dagger from three providers: user preferences, app
 * dispatchers and the contact-us repository. The constructor stores the providers once, and each
 * get() call then asks every provider for its current value and hands the three values to
 * newInstance. Whether the repositories are shared or fresh per view model depends on how those
 * providers are scoped elsewhere. The static create and newInstance methods let a caller get the
 * factory, or a view model built straight from ready values, without going through get().
 */
package by.brimedex.edostavka.ui.bottom_sheet.contact_us;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.ContactUsRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsResultViewModel_Factory implements Factory<ContactUsResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ContactUsRepository> contactUsRepositoryProvider;

  public ContactUsResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ContactUsRepository> contactUsRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.contactUsRepositoryProvider = contactUsRepositoryProvider;
  }

  @Override
  public ContactUsResultViewModel get() {
    // The providers are read in the same order as the constructor's parameters. Every call builds
    // a new view model, because nothing is cached in this factory.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), contactUsRepositoryProvider.get());
  }

  public static ContactUsResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ContactUsRepository> contactUsRepositoryProvider) {
    return new ContactUsResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, contactUsRepositoryProvider);
  }

  // Skips the providers entirely, so a caller that already holds the three dependencies can build
  // the view model directly.
  public static ContactUsResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      ContactUsRepository contactUsRepository) {
    return new ContactUsResultViewModel(userPreferencesRepository, appDispatchers, contactUsRepository);
  }
}
