/*
 * Builds KillOrderGroupEditViewModel instances from three providers captured at construction;
 * unlike the basket dialogs it supplies a DetailsOrderRepository. Each get() draws a value from
 * every provider and forwards them, in constructor order, to newInstance, which calls the view
 * model constructor directly. The static create() only wraps the providers in a new factory, which
 * holds no view model state.
 */
package by.brimedex.edostavka.ui.dialog.kill_order_group_edit;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.DetailsOrderRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KillOrderGroupEditViewModel_Factory implements Factory<KillOrderGroupEditViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<DetailsOrderRepository> detailsOrderRepositoryProvider;

  public KillOrderGroupEditViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DetailsOrderRepository> detailsOrderRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.detailsOrderRepositoryProvider = detailsOrderRepositoryProvider;
  }

  @Override
  public KillOrderGroupEditViewModel get() {
    // The providers are consulted on every call instead of cached, so their scoping decides
    // whether the repositories and dispatchers are shared between view models.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), detailsOrderRepositoryProvider.get());
  }

  public static KillOrderGroupEditViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DetailsOrderRepository> detailsOrderRepositoryProvider) {
    // A new factory is made per call; nothing is reused.
    return new KillOrderGroupEditViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, detailsOrderRepositoryProvider);
  }

  /**
   * Static so callers with concrete dependencies can construct the view model without any
   * provider.
   */
  public static KillOrderGroupEditViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      DetailsOrderRepository detailsOrderRepository) {
    return new KillOrderGroupEditViewModel(userPreferencesRepository, appDispatchers, detailsOrderRepository);
  }
}
