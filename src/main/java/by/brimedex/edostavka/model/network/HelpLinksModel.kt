/*
 * Holds one help link parsed by Gson: id, display text, icon URL and a url that may be null.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class HelpLinksModel(
        @SerializedName("id")
        val id: Int,
        @SerializedName("text")
        val text: String,
        @SerializedName("iconUrl")
        val iconUrl: String,
        @SerializedName("url")
        val url: String?
)
