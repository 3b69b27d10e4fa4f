/*
 * Holds a banner's type and mobile image value, read by Gson from the "type" and "imageMobile"
 * keys.
 */
package by.brimedex.edostavka.model.network.basket.checkout

import com.google.gson.annotations.SerializedName

data class BannerPreOrderModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("imageMobile")
    val imageMobile: String
)
