/*
 * Declares the method through which the injector fills a ReviewOrderFragment's injected fields.
 */
package by.brimedex.edostavka.ui.add_review_order;

public interface ReviewOrderFragment_GeneratedInjector {
  void injectReviewOrderFragment(ReviewOrderFragment reviewOrderFragment);
}
