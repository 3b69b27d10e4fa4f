/*
 * Bundles the paging, sorting and filter parameters that Gson serializes into a request body.
 */
package by.brimedex.edostavka.model.network.action

import by.brimedex.edostavka.model.network.listing.FilterParamModel
import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, nullable fields left null are omitted from the JSON, while limit
 * and pageNumber are always sent; the property trademarksIds goes out under the key trademarkIds,
 * next to the single trademarkId.
 */
data class BlueTreeActionFilterRequest(
    @SerializedName("trademarkId") val trademarkId: Long?,
    @SerializedName("limit") val limit: Int,
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("sortId") val sortId: Int?,
    @SerializedName("actionId") val actionId: Int?,
    @SerializedName("blueTreeListId") val blueTreeListId: Long?,
    @SerializedName("countryOfManufactureIds") val countryOfManufactureIds: List<Long>?,
    @SerializedName("priceMin") val priceMin: Float?,
    @SerializedName("priceMax") val priceMax: Float?,
    @SerializedName("productRatingMin") val productRatingMin: Int?,
    @SerializedName("filters") val filters: List<FilterParamModel>?,
    @SerializedName("trademarkIds") val trademarksIds: List<Long>?
)
