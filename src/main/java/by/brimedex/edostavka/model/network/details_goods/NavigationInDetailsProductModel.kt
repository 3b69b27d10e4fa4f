/*
 * Gson-mapped navigation entry for product details. Each field is read from the JSON key of the
 * same name, image may be null, and navigation holds one NavigationInDetailsProductListItem
 * subtype.
 */
package by.brimedex.edostavka.model.network.details_goods

import by.brimedex.edostavka.model.enums.NavigationInDetailsProductType
import com.google.gson.annotations.SerializedName

data class NavigationInDetailsProductModel(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String?,
    @SerializedName("type") val type: NavigationInDetailsProductType,
    @SerializedName("navigation") val navigation: NavigationInDetailsProductListItem
    )
