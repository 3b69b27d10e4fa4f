/*
 * Wraps the order id found under a nested review object in the JSON response.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class OrderIdForProductResponse(
        @SerializedName("review") val review: ReviewModel
) {
	data class ReviewModel(
			@SerializedName("orderId") val orderId: Long
	)
}
