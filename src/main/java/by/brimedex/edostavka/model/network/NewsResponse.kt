package by.brimedex.edostavka.model.network

import by.brimedex.edostavka.model.network.home.NewsShortModel
import com.google.gson.annotations.SerializedName

/**
 * previous and next are the cursors of the neighbouring pages; null where there is none.
 */
data class NewsResponse(
    @SerializedName("results") val results: List<NewsShortModel>,
    @SerializedName("previous") val previous: String?,
    @SerializedName("next") val next: String?
)
