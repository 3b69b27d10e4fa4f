/*
 * Dagger factory that builds the check-box filter result view model from a repository provider.
 * create wraps the provider once when the graph is set up. Each get then asks the provider for a
 * repository and passes it to newInstance, which calls the constructor directly, so every get
 * returns a new view model and never a cached one.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box;

import by.brimedex.edostavka.repository.network.ChooseFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSelectFilterCheckBoxResultViewModel_Factory implements Factory<ChooseSelectFilterCheckBoxResultViewModel> {
  /**
   * Kept as a provider rather than a repository so that the repository is resolved on each get,
   * under whatever scoping that provider applies.
   */
  private final Provider<ChooseFilterRepository> chooseFilterRepositoryProvider;

  public ChooseSelectFilterCheckBoxResultViewModel_Factory(
      Provider<ChooseFilterRepository> chooseFilterRepositoryProvider) {
    this.chooseFilterRepositoryProvider = chooseFilterRepositoryProvider;
  }

  @Override
  public ChooseSelectFilterCheckBoxResultViewModel get() {
    return newInstance(chooseFilterRepositoryProvider.get());
  }

  public static ChooseSelectFilterCheckBoxResultViewModel_Factory create(
      Provider<ChooseFilterRepository> chooseFilterRepositoryProvider) {
    return new ChooseSelectFilterCheckBoxResultViewModel_Factory(chooseFilterRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a factory
   * instance.
   */
  public static ChooseSelectFilterCheckBoxResultViewModel newInstance(
      ChooseFilterRepository chooseFilterRepository) {
    return new ChooseSelectFilterCheckBoxResultViewModel(chooseFilterRepository);
  }
}
