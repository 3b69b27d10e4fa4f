/*
 * Builds ChooseFilterResultViewModel objects from one ChooseFilterRepository provider. create and
 * the constructor store the provider, and get resolves it and passes the value to newInstance.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter;

import by.brimedex.edostavka.repository.network.ChooseFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseFilterResultViewModel_Factory implements Factory<ChooseFilterResultViewModel> {
  private final Provider<ChooseFilterRepository> chooseFilterRepositoryProvider;

  public ChooseFilterResultViewModel_Factory(
      Provider<ChooseFilterRepository> chooseFilterRepositoryProvider) {
    this.chooseFilterRepositoryProvider = chooseFilterRepositoryProvider;
  }

  @Override
  public ChooseFilterResultViewModel get() {
    // The provider is asked again on each call, and each call returns a new view model.
    return newInstance(chooseFilterRepositoryProvider.get());
  }

  public static ChooseFilterResultViewModel_Factory create(
      Provider<ChooseFilterRepository> chooseFilterRepositoryProvider) {
    return new ChooseFilterResultViewModel_Factory(chooseFilterRepositoryProvider);
  }

  /**
   * Builds directly from a ChooseFilterRepository value, bypassing the stored provider.
   */
  public static ChooseFilterResultViewModel newInstance(
      ChooseFilterRepository chooseFilterRepository) {
    return new ChooseFilterResultViewModel(chooseFilterRepository);
  }
}
