/*
 * Gson model of a category banner with its type and mobile image; the action link may be null.
 */
package by.brimedex.edostavka.model.network.listing

import by.brimedex.edostavka.model.network.home.ActionUrlModel

import com.google.gson.annotations.SerializedName

data class CategoryBannerModel(
    @SerializedName("action")
    val buttonAction: ActionUrlModel?=null,
    @SerializedName("type")
    val type: String,
    @SerializedName("imageMobile")
    val imageMobile: String

)
