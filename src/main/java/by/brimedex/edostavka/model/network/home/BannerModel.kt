/*
 * Describes one banner parsed by Gson: images, text, a nested action and shopping entries.
 */
package by.brimedex.edostavka.model.network.home

import com.google.gson.annotations.SerializedName

/**
 * Unlike ActionUrlModel, this class is not Parcelable, so it cannot be put into a Bundle as is.
 */
data class BannerModel(
    @SerializedName("imageMobile")
    val imageMobile: String,
    @SerializedName("action")
    val action: ActionUrlModel,
    @SerializedName("id")
    val id: Long,
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("buttonName")
    val buttonName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("jsonList")
    val jsonList: List<ShoppingJsonListModel>
)
