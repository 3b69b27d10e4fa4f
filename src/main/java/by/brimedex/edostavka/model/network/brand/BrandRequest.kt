/*
 * Request body for a brand listing page, written out by Gson under the JSON keys shown.
 */
package by.brimedex.edostavka.model.network.brand

import by.brimedex.edostavka.model.network.listing.FilterParamModel
import com.google.gson.annotations.SerializedName

data class BrandRequest (
    @SerializedName("trademarkId") val trademarkId: Long?,
    @SerializedName("trademarkAlias") val trademarkAlias: String?,
    @SerializedName("limit") val limit: Int,
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("tagAlias") val tagAlias: String?,
    @SerializedName("sortId") val sortId: Int?,
    @SerializedName("actionId") val actionId: Int?,
    @SerializedName("countryOfManufactureIds") val countryOfManufactureIds: List<Long>?,
    @SerializedName("priceMin") val priceMin: Float?,
    @SerializedName("priceMax") val priceMax: Float?,
    @SerializedName("productRatingMin") val productRatingMin: Int?,
    @SerializedName("filters") val filters: List<FilterParamModel>?,
    @SerializedName("categories") val categories: List<Long>?
)
