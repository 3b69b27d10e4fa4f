/*
 * Pairs a product's rating summary and per-star counts with a list of user reviews, as Gson reads
 * them.
 */
package by.brimedex.edostavka.model.network.product

import com.google.gson.annotations.SerializedName

/**
 * Unlike ProductReviewsResponse, orderId here is non-null and there are no page fields to compute
 * a next page from.
 */
data class ReviewModel(
    @SerializedName("productRatingCount")
    val productRatingCount: Int,
    @SerializedName("productRating")
    val productRating: Float,
    @SerializedName("ratings")
    val ratings: RatingsShortModel,
    @SerializedName("reviewIsAvailable")
    val reviewIsAvailable: Boolean,
    @SerializedName("orderId")
    val orderId: Long,
    @SerializedName("productReviewCount")
    val productReviewCount: Int,
    @SerializedName("reviews")
    val reviews: List<ReviewUserModel>
)
