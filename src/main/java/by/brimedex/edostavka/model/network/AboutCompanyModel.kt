/*
 * Holds a title and URL pair, mapped from JSON keys by Gson.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class AboutCompanyModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
