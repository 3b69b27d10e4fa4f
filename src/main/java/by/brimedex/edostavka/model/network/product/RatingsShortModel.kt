/*
 * Counts how many ratings of each star value, five down to one, a product received, read by Gson
 * from matching JSON keys.
 */
package by.brimedex.edostavka.model.network.product

import com.google.gson.annotations.SerializedName

data class RatingsShortModel(
    @SerializedName("rating5Count")
    val rating5Count: Int,
    @SerializedName("rating4Count")
    val rating4Count: Int,
    @SerializedName("rating3Count")
    val rating3Count: Int,
    @SerializedName("rating2Count")
    val rating2Count: Int,
    @SerializedName("rating1Count")
    val rating1Count: Int
)
