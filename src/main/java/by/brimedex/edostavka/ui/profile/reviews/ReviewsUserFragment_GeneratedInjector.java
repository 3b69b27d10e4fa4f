/*
 * Declares the single hook that fills a ReviewsUserFragment's injected fields from the graph.
 */
package by.brimedex.edostavka.ui.profile.reviews;

public interface ReviewsUserFragment_GeneratedInjector {
  void injectReviewsUserFragment(ReviewsUserFragment reviewsUserFragment);
}
