/*
 * Builds MyRecipientsResultViewModel objects for Dagger. The factory keeps one Provider per
 * constructor dependency. Each get() call pulls a value from every provider and passes them to
 * newInstance in this order: user preferences, dispatchers, recipient repository. create wraps
 * three providers into a factory, and newInstance is the static path for callers that already hold
 * the three objects.
 */
package by.brimedex.edostavka.ui.bottom_sheet.my_recipients;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.MyRecipientRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRecipientsResultViewModel_Factory implements Factory<MyRecipientsResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<MyRecipientRepository> myRecipientRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public MyRecipientsResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<MyRecipientRepository> myRecipientRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.myRecipientRepositoryProvider = myRecipientRepositoryProvider;
  }

  @Override
  public MyRecipientsResultViewModel get() {
    // The providers are read again on every call, so whether the three dependencies are shared or
    // new depends on each provider's own scoping, not on this factory.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), myRecipientRepositoryProvider.get());
  }

  public static MyRecipientsResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<MyRecipientRepository> myRecipientRepositoryProvider) {
    return new MyRecipientsResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, myRecipientRepositoryProvider);
  }

  /**
   * The arguments go to the view model constructor in exactly the order they are declared here.
   */
  public static MyRecipientsResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      MyRecipientRepository myRecipientRepository) {
    return new MyRecipientsResultViewModel(userPreferencesRepository, appDispatchers, myRecipientRepository);
  }
}
