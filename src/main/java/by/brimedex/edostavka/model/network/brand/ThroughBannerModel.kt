/*
 * Carries a banner's desktop image, mobile image and link, and any of the three may be null.
 */
package by.brimedex.edostavka.model.network.brand

import com.google.gson.annotations.SerializedName

data class ThroughBannerModel(
    @SerializedName("image") val image: String?,
    @SerializedName("imageMobile") val imageMobile: String?,
    @SerializedName("url") val url: String?
)
