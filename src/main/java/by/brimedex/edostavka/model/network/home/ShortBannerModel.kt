package by.brimedex.edostavka.model.network.home

import com.google.gson.annotations.SerializedName

/**
 * Короткий баннер
 */
data class ShortBannerModel(
        @SerializedName("title")
        val title: String,
        @SerializedName("imageMobile")
        val imageMobile: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("action")
        val action: ActionUrlModel
)
