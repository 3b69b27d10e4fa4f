/*
 * Holds a short news item read by Gson: id, name, text, preview, startPublic and three image
 * strings for background, horizontal and vertical use.
 */
package by.brimedex.edostavka.model.network.home

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON can leave one of these non-null
 * Strings null at runtime.
 */
data class NewsShortModel (
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("preview")
    val preview: String,
    @SerializedName("startPublic")
    val startPublic: Long,
    @SerializedName("imageBackground")
    val imageBackground: String,
    @SerializedName("imageHorizontal")
    val imageHorizontal: String,
    @SerializedName("imageVertical")
    val imageVertical: String

)
