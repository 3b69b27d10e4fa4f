/*
 * Builds ProductReviewsResultViewModel instances for Dagger from two providers: one for resources
 * and one for the product reviews repository. Each get() call draws one value from each provider
 * and hands them to newInstance, which runs the constructor. create and newInstance are static
 * alternatives, for building the factory or the view model directly.
 */
package by.brimedex.edostavka.ui.bottom_sheet.product_reviews;

import by.brimedex.edostavka.repository.network.ProductReviewsRepository;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductReviewsResultViewModel_Factory implements Factory<ProductReviewsResultViewModel> {
  /**
   * Despite its name, this field holds a Provider of ResourceProvider, not a ResourceProvider
   * itself. get() calls it to obtain one.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ProductReviewsRepository> productReviewsRepositoryProvider;

  public ProductReviewsResultViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ProductReviewsRepository> productReviewsRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.productReviewsRepositoryProvider = productReviewsRepositoryProvider;
  }

  @Override
  public ProductReviewsResultViewModel get() {
    // The two providers are read afresh on every call, and the values are passed in constructor
    // order: resources first, then the repository.
    return newInstance(resourceProvider.get(), productReviewsRepositoryProvider.get());
  }

  public static ProductReviewsResultViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ProductReviewsRepository> productReviewsRepositoryProvider) {
    return new ProductReviewsResultViewModel_Factory(resourceProvider, productReviewsRepositoryProvider);
  }

  public static ProductReviewsResultViewModel newInstance(ResourceProvider resourceProvider,
      ProductReviewsRepository productReviewsRepository) {
    return new ProductReviewsResultViewModel(resourceProvider, productReviewsRepository);
  }
}
