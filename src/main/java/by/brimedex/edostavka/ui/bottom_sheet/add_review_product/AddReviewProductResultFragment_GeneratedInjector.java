/*
 * Declares the method the injection component calls to supply dependencies to an
 * AddReviewProductResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_review_product;

public interface AddReviewProductResultFragment_GeneratedInjector {
  void injectAddReviewProductResultFragment(
      AddReviewProductResultFragment addReviewProductResultFragment);
}
