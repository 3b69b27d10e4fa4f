/*
 * Models the two row types of the product reviews list: a header with rating totals, the user's
 * own rating, an optional order id and review availability, and a row per user review.
 */
package by.brimedex.edostavka.ui.bottom_sheet.product_reviews.adapter

import by.brimedex.edostavka.model.network.product.RatingsShortModel
import by.brimedex.edostavka.model.network.product.ReviewUserModel

sealed class ProductReviewsListItem{

    data class HeaderItem(
        val ratings: RatingsShortModel,
        val productRatingCount: Int,
        val productReviewCount: Int,
        val productRating: Float,
        val yourRating: Float,
        val orderId: Long?,
        val reviewIsAvailable: Boolean,
    ):ProductReviewsListItem()

    /**
     * Unlike the other fields, isExpand is a var, so a row's expanded state can be flipped in
     * place; as a data class property it also counts in equals and hashCode.
     */
    data class ReviewsItem(
        val reviewUserModel: ReviewUserModel,
        val fullReviewDate: String,
        var isExpand:Boolean = false
    ):ProductReviewsListItem()
}
