/*
 * Describes one basket content block as read through Gson from camelCase JSON keys, carrying text,
 * banners, an optional button action and button URL.
 */
package by.brimedex.edostavka.model.network.basket

import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.model.network.home.BannerModel

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class can also be built with no arguments; only text and
 * buttonAction are nullable.
 */
data class BlockModel(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("text")
    var text: String? = "",
    @SerializedName("banners")
    var banners: List<BannerModel> = listOf(),
    @SerializedName("info")
    val info: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("buttonAction")
    val buttonAction: ActionUrlModel? = null,
    @SerializedName("buttonUrl")
    val buttonUrl: String = "",
    @SerializedName("additionalText")
    val additionalText: String = ""
)
