/*
 * One news item as Gson maps it from JSON: name, date, description and image, all Strings.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class NewsModel(
    @SerializedName("name") val name: String,
    @SerializedName("date") val date: String,
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String
)
