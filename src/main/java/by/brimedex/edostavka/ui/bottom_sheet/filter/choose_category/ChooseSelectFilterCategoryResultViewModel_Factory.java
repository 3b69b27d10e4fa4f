/*
 * Builds ChooseSelectFilterCategoryResultViewModel objects from one ResourceProvider provider.
 * create and the constructor store the provider, and get resolves it and passes the value to
 * newInstance.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category;

import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSelectFilterCategoryResultViewModel_Factory implements Factory<ChooseSelectFilterCategoryResultViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ChooseSelectFilterCategoryResultViewModel_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChooseSelectFilterCategoryResultViewModel get() {
    // The provider is asked again on each call, and each call returns a new view model.
    return newInstance(resourceProvider.get());
  }

  public static ChooseSelectFilterCategoryResultViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ChooseSelectFilterCategoryResultViewModel_Factory(resourceProvider);
  }

  /**
   * Builds directly from a ResourceProvider value, bypassing the stored provider.
   */
  public static ChooseSelectFilterCategoryResultViewModel newInstance(
      ResourceProvider resourceProvider) {
    return new ChooseSelectFilterCategoryResultViewModel(resourceProvider);
  }
}
