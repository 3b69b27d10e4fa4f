/*
 * Holds a product's average rating and how many ratings it rests on, read by Gson.
 */
package by.brimedex.edostavka.model.network.product

import com.google.gson.annotations.SerializedName

data class RatingModel(
    @SerializedName("productRating")
    val productRating: Double,
    @SerializedName("productRatingCount")
    val productRatingCount: Int
)
