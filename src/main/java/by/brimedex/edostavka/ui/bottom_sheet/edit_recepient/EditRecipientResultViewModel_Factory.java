/*
 * Builds EditRecipientResultViewModel objects for Dagger from four providers: a user preferences
 * repository, app dispatchers, an edit-recipient-address repository and a temporary address
 * repository. The constructor or create stores the providers. Each get call asks every provider
 * for a value and passes the four values to newInstance, which calls the view model constructor in
 * that fixed order. Nothing is cached here, so whether the repositories are shared depends on how
 * each Provider is scoped.
 */
package by.brimedex.edostavka.ui.bottom_sheet.edit_recepient;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.EditRecipientAddressRepository;
import by.brimedex.edostavka.repository.network.TemporaryAddressRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditRecipientResultViewModel_Factory implements Factory<EditRecipientResultViewModel> {
  /**
   * Providers are held rather than values, so nothing is resolved until get runs.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<EditRecipientAddressRepository> editRecipientAddressRepositoryProvider;

  private final Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider;

  public EditRecipientResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<EditRecipientAddressRepository> editRecipientAddressRepositoryProvider,
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.editRecipientAddressRepositoryProvider = editRecipientAddressRepositoryProvider;
    this.temporaryAddressRepositoryProvider = temporaryAddressRepositoryProvider;
  }

  @Override
  public EditRecipientResultViewModel get() {
    // Asks each provider again on every call, so two calls give two separate view models; the
    // argument order must match the view model constructor.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), editRecipientAddressRepositoryProvider.get(), temporaryAddressRepositoryProvider.get());
  }

  public static EditRecipientResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<EditRecipientAddressRepository> editRecipientAddressRepositoryProvider,
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider) {
    return new EditRecipientResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, editRecipientAddressRepositoryProvider, temporaryAddressRepositoryProvider);
  }

  /**
   * Builds the view model from values already at hand, without going through the stored providers.
   */
  public static EditRecipientResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      EditRecipientAddressRepository editRecipientAddressRepository,
      TemporaryAddressRepository temporaryAddressRepository) {
    return new EditRecipientResultViewModel(userPreferencesRepository, appDispatchers, editRecipientAddressRepository, temporaryAddressRepository);
  }
}
