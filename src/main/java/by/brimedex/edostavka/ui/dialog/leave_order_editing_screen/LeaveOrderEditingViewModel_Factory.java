/*
 * Builds a LeaveOrderEditingViewModel from three providers: the user preferences repository, the
 * app dispatchers and the details order repository. The providers are kept from construction
 * onward. Each get() call pulls one value from every provider and passes the three to newInstance,
 * which forwards them to the view model constructor in the same order.
 */
package by.brimedex.edostavka.ui.dialog.leave_order_editing_screen;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.DetailsOrderRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveOrderEditingViewModel_Factory implements Factory<LeaveOrderEditingViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<DetailsOrderRepository> detailsOrderRepositoryProvider;

  public LeaveOrderEditingViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DetailsOrderRepository> detailsOrderRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.detailsOrderRepositoryProvider = detailsOrderRepositoryProvider;
  }

  @Override
  public LeaveOrderEditingViewModel get() {
    // Every call reads all three providers afresh, so instance sharing between view models follows
    // the providers' scoping rather than anything held here.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), detailsOrderRepositoryProvider.get());
  }

  public static LeaveOrderEditingViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DetailsOrderRepository> detailsOrderRepositoryProvider) {
    // Same as calling the constructor; no argument is checked, so a null provider surfaces only as
    // a NullPointerException inside get().
    return new LeaveOrderEditingViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, detailsOrderRepositoryProvider);
  }

  public static LeaveOrderEditingViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      DetailsOrderRepository detailsOrderRepository) {
    // Lets callers that already hold the three dependencies build the view model without
    // providers.
    return new LeaveOrderEditingViewModel(userPreferencesRepository, appDispatchers, detailsOrderRepository);
  }
}
