/*
 * Holds a user's reviews as parsed from JSON by Gson, split into four groups: product reviews with
 * a product listing, order reviews with the orders still open for review, market reviews and
 * feedback. Each property is filled from the JSON key named in its SerializedName annotation, not
 * from the property name. The only logic is in OrderReviewModel, which turns its request types and
 * target names into colored text for display. No methods need calling in any order; the models are
 * plain value holders.
 */
package by.brimedex.edostavka.model.network.reviews

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.network.EstimateProductModel
import com.google.gson.annotations.SerializedName

/**
 * Top-level response; each of the four sections is a separate model type, even where they share
 * fields such as reviewId, rating and answer.
 */
data class ReviewsUserResponse(
    @SerializedName("product")
    val product: ProductReviewModel,
    @SerializedName("order")
    val order: OrderModel,
    @SerializedName("market")
    val market: List<MarketModel>,
    @SerializedName("feedback")
    val feedback: List<FeedbackModel>
) {
    /**
     * Pairs the products listed for rating with the reviews the user has already written for
     * products.
     */
    data class ProductReviewModel(
        @SerializedName("listing")
        val listing: ListingModel,
        @SerializedName("reviews")
        val reviews: List<ReviewModel>
    ) {
        data class ListingModel(
            @SerializedName("products")
            val products: List<EstimateProductModel>
        )

        /**
         * One product review; images, review, answerDate and measureInfo are nullable because they
         * may be absent, while answer is declared non-null.
         */
        data class ReviewModel(
            @SerializedName("productId")
            val productId: Long,
            @SerializedName("productName")
            val productName: String,
            @SerializedName("images")
            val images: List<String>?,
            @SerializedName("reviewId")
            val reviewId: Long,
            @SerializedName("reviewDate")
            val reviewDate: Long,
            @SerializedName("reviewStatusId")
            val reviewStatusId: Int,
            @SerializedName("review")
            val review: String?,
            @SerializedName("rating")
            val rating: Int,
            @SerializedName("answerDate")
            val answerDate: Long?,
            @SerializedName("isResponse")
            val isResponse: Boolean,
            @SerializedName("measureInfo")
            val measureInfo: String?,
            @SerializedName("answer")
            val answer: String,
            @SerializedName("fileImageQuantity")
            val fileImageQuantity: Int
        )
    }

    /**
     * Groups orders that can still be reviewed with reviews already left on orders.
     */
    data class OrderModel(
        @SerializedName("ordersForReviews")
        val ordersForReviews: List<OrdersForReviewModel>,
        @SerializedName("reviews")
        val reviews: List<OrderReviewModel>
    ) {

        /**
         * One review of a whole order; the response flag is read from the key isReponse as written
         * in its annotation, so that key, not the property name, must match the server.
         */
        data class OrderReviewModel(
            @SerializedName("productImages")
            val productImages: List<String>,
            @SerializedName("orderId")
            val orderId: Long,
            @SerializedName("orderProductCount")
            val orderProductCount: Int,
            @SerializedName("orderSum")
            val orderSum: Float,
            @SerializedName("reviewId")
            val reviewId: Long,
            @SerializedName("reviewStatusId")
            val reviewStatusId: Int,
            @SerializedName("isReponse")
            val isResponse: Boolean,
            @SerializedName("reviewDate")
            val reviewDate: Long,
            @SerializedName("rating")
            val rating: Int,
            @SerializedName("arrayTypeTarget")
            val arrayTypeTarget: List<ArrayTypeTargetModel>,
            @SerializedName("review")
            val review: String?,
            @SerializedName("answerDate")
            val answerDate: Long?,
            @SerializedName("answer")
            val answer: String
        ) {
            /**
             * Request type with parallel lists of target ids and names; only the names are used by
             * getArrayTypeTargetSpannable.
             */
            data class ArrayTypeTargetModel(
                @SerializedName("requestTypeId")
                val requestTypeId: Int,
                @SerializedName("requestTargetIds")
                val requestTargetIds: List<Int>,
                @SerializedName("requestTypeName")
                val requestTypeName: String,
                @SerializedName("requestTargetNames")
                val requestTargetNames: List<String>
            )

            /**
             * Builds one text run per request type: the type name, a space, the comma-joined
             * target names and a period, then a space. For example, type Delivery with targets
             * Late and Cold gives "Delivery Late,Cold. ". An empty arrayTypeTarget gives an empty
             * builder.
             */
            fun getArrayTypeTargetSpannable(context: Context): SpannableStringBuilder {
                val result = SpannableStringBuilder()
                arrayTypeTarget.forEach { target ->
                    val type = SpannableString(target.requestTypeName)
                    // The type name is colored with dark_text_color across its full length.
                    type.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.dark_text_color
                            )
                        ),
                        0,
                        target.requestTypeName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    result.append(type)
                    result.append(" ")
                    // Names are joined with a bare comma and no space, and a period is appended.
                    val targets =
                        target.requestTargetNames.joinToString(",") { it.toString() } + "."
                    val targetString = SpannableString(targets)
                    // The gray span ends at length - 1 so the appended period keeps the default
                    // color.
                    targetString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.gray_text_color
                            )
                        ),
                        0,
                        targets.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    result.append(targetString)
                    // A space follows every group, including the last, so non-empty output always
                    // ends with a space.
                    result.append(" ")
                }

                return result

            }
        }


        /**
         * An order the user can still review; deliveryTimeStart and deliveryTimeStop bound the
         * delivery window as Long values.
         */
        data class OrdersForReviewModel(
            @SerializedName("orderId")
            val orderId: Long,
            @SerializedName("orderSum")
            val orderSum: Float,
            @SerializedName("deliveryTimeStart")
            val deliveryTimeStart: Long,
            @SerializedName("deliveryTimeStop")
            val deliveryTimeStop: Long,
            @SerializedName("images")
            val images: List<String>
        )
    }

    /**
     * Review of the market itself; here review is declared non-null, unlike in the product and
     * order models.
     */
    data class MarketModel(
        @SerializedName("reviewId")
        val reviewId: Long,
        @SerializedName("reviewStatusId")
        val reviewStatusId: Int,
        @SerializedName("isResponse")
        val isResponse: Boolean,
        @SerializedName("reviewDate")
        val reviewDate: Long,
        @SerializedName("review")
        val review: String,
        @SerializedName("rating")
        val rating: Int,
        @SerializedName("answerDate")
        val answerDate: Long?,
        @SerializedName("answer")
        val answer: String,
        @SerializedName("fileImageQuantity")
        val fileImageQuantity: Int
    )

    /**
     * Feedback entry; arrayTypeTarget here is a single object with one type and one target name,
     * not a list.
     */
    data class FeedbackModel(
        @SerializedName("reviewId")
        val reviewId: Long,
        @SerializedName("reviewStatusId")
        val reviewStatusId: Int,
        @SerializedName("isResponse")
        val isResponse: Boolean,
        @SerializedName("reviewDate")
        val reviewDate: Long,
        @SerializedName("answerDate")
        val answerDate: Long?,
        @SerializedName("answer")
        val answer: String,
        @SerializedName("review")
        val review: String,
        @SerializedName("arrayTypeTarget")
        val arrayTypeTarget: ArrayTypeTargetModel
    ) {
        /**
         * Flat counterpart to the order model's ArrayTypeTargetModel, carrying only names and no
         * ids.
         */
        data class ArrayTypeTargetModel(
            @SerializedName("requestTypeName")
            val requestTypeName: String,
            @SerializedName("requestTargetName")
            val requestTargetName: String
        )
    }
}
