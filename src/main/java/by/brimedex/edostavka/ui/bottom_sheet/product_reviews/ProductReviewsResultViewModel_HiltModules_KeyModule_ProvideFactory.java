/*
 * Presents KeyModule.provide to Dagger as a Factory of Boolean. create returns a single shared
 * instance kept in a nested holder class, built lazily on first access. get just forwards to
 * provide, which yields true.
 */
package by.brimedex.edostavka.ui.bottom_sheet.product_reviews;

import dagger.internal.Factory;

public final class ProductReviewsResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductReviewsResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductReviewsResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProductReviewsResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductReviewsResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
