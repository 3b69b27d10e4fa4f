/*
 * Wraps the navigation block's banner list, which stays null when the banners key is absent.
 */
package by.brimedex.edostavka.model.network.home

import com.google.gson.annotations.SerializedName

data class NavBlockModel(
    @SerializedName("banners")
    val banners: List<BannerModel>?
)
