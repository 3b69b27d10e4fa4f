/*
 * Describes the JSON body of a paged, filtered product search; Gson writes each property under the
 * key named in its annotation.
 */
package by.brimedex.edostavka.model.network.search

import by.brimedex.edostavka.model.network.listing.FilterParamModel

import com.google.gson.annotations.SerializedName

/**
 * Only query, limit and pageNumber are required, and the other criteria may be null; a default
 * Gson instance leaves null fields out of the JSON. The Kotlin property trademarksIds is sent
 * under the key trademarkIds.
 */
data class SearchFilterRequest(
        @SerializedName("query")
        val query: String,
        @SerializedName("categoryListId")
        val categoryListId: Long?,
        @SerializedName("sortId")
        val sortId: Int?,
        @SerializedName("limit")
        val limit: Int,
        @SerializedName("pageNumber")
        val pageNumber: Int,
        @SerializedName("tagAlias")
        val tagAlias: String?,
        @SerializedName("actionId")
        val actionId: Int?,
        @SerializedName("countryOfManufactureIds")
        val countryOfManufactureIds: List<Long>?,
        @SerializedName("priceMin")
        val priceMin: Float?,
        @SerializedName("priceMax")
        val priceMax: Float?,
        @SerializedName("productRatingMin")
        val productRatingMin: Int?,
        @SerializedName("filters")
        val filters: List<FilterParamModel>?,
        @SerializedName("trademarkIds")
        val trademarksIds: List<Long>?,
)
