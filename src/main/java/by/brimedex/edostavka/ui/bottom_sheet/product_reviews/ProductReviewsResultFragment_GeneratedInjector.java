/*
 * Declares the single method through which an implementation injects dependencies into a
 * ProductReviewsResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.product_reviews;

public interface ProductReviewsResultFragment_GeneratedInjector {
  void injectProductReviewsResultFragment(ProductReviewsResultFragment productReviewsResultFragment);
}
