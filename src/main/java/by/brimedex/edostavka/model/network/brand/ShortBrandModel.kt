/*
 * Holds a brand's id, link, image and title, filled from the matching JSON keys by Gson.
 */
package by.brimedex.edostavka.model.network.brand

import com.google.gson.annotations.SerializedName

data class ShortBrandModel(
    @SerializedName("id") val id: Long,
    @SerializedName("url") val url: String,
    @SerializedName("image") val image: String,
    @SerializedName("title") val title: String
)
