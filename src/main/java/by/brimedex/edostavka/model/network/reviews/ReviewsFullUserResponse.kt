/*
 * Groups review tags with four separate lists of review rows: order, product, appeal and shop
 * reviews.
 */
package by.brimedex.edostavka.model.network.reviews

import by.brimedex.edostavka.ui.profile.reviews.adapter.ReviewsListItem

class ReviewsFullUserResponse(
    val tags: List<TagReviewModel>,
    val orderReviews: List<ReviewsListItem>,
    val productReviews: List<ReviewsListItem>,
    val appealReviews: List<ReviewsListItem>,
    val shopReviews: List<ReviewsListItem>
)
