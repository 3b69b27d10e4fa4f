package by.brimedex.edostavka.model.network.product

import com.google.gson.annotations.SerializedName

data class ProductReviewsResponse(
    @SerializedName("productRatingCount")
    val productRatingCount: Int,
    @SerializedName("productRating")
    val productRating: Float,
    @SerializedName("ratings")
    val ratings: RatingsShortModel,
    @SerializedName("reviewIsAvailable")
    val reviewIsAvailable: Boolean,
    @SerializedName("orderId")
    val orderId: Long?,
    @SerializedName("productReviewCount")
    val productReviewCount: Int,
    @SerializedName("reviews")
    val reviews: List<ReviewUserModel>,
    @SerializedName("pageAmount")
    val pageAmount: Int,
    @SerializedName("pageNumber")
    val pageNumber: Int,
) {
    // Null when the loaded pages already cover all reviews.
    fun getNextPageNumber(pageSize: Int): Int? {
        // With pageSize 10, pageNumber 2 and productReviewCount 25, 20 < 25 gives 3. With
        // pageNumber 3, 30 >= 25 gives null. pageSize must match the size used when requesting
        // pages.
        return if (pageSize * pageNumber < productReviewCount)
            this.pageNumber + 1
        else
            null
    }
}
