/*
 * Declares the method through which the injector fills a ReviewOrderActivity's injected fields.
 */
package by.brimedex.edostavka.ui.add_review_order;

public interface ReviewOrderActivity_GeneratedInjector {
  void injectReviewOrderActivity(ReviewOrderActivity reviewOrderActivity);
}
