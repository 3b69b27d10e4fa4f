/*
 * Request body that Gson serializes to ask for one page of a category's listing. It carries the
 * sort, page size and page number, and optional filters for tag, action, country, price range,
 * minimum rating, filter parameters and trademarks.
 */
package by.brimedex.edostavka.model.network.listing

import com.google.gson.annotations.SerializedName

/**
 * Each property goes out under the key in its annotation, so trademarksIds is written as
 * "trademarkIds". The nullable properties are the optional filters.
 */
data class ListingFilterRequest(
    @SerializedName("categoryListId") val categoryListId: Long,
    @SerializedName("sortId") val sortId: Int?,
    @SerializedName("limit") val limit: Int,
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("tagAlias") val tagAlias: String?,
    @SerializedName("actionId") val actionId: Int?,
    @SerializedName("countryOfManufactureIds") val countryOfManufactureIds: List<Long>?,
    @SerializedName("priceMin") val priceMin: Float?,
    @SerializedName("priceMax") val priceMax: Float?,
    @SerializedName("productRatingMin") val productRatingMin: Int?,
    @SerializedName("filters") val filters: List<FilterParamModel>?,
    @SerializedName("trademarkIds") val trademarksIds: List<Long>?
)
