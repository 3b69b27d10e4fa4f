/*
 * Request body for a paged, filtered product listing. Gson writes each property under the key
 * given in its @SerializedName. Only limit and pageNumber are non-null, so any other criterion can
 * be left null.
 */
package by.brimedex.edostavka.model.network.action

import by.brimedex.edostavka.model.network.listing.FilterParamModel

import com.google.gson.annotations.SerializedName

/**
 * The list property trademarksIds is serialized under the key trademarkIds, which sits beside the
 * single trademarkId key.
 */
data class BlueTreeLocalPropertyActionFilterRequest (
    @SerializedName("trademarkId") val trademarkId: Long?,
    @SerializedName("limit") val limit: Int,
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("tagAlias")  val tagAlias: String?,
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
