/*
 * Gson request body for a paged, filtered favorites query. limit and pageNumber select the page,
 * sort and categories may be null, and isAvailable is sent as an Int rather than a Boolean.
 */
package by.brimedex.edostavka.model.network.favorite

import com.google.gson.annotations.SerializedName

data class FavoriteProductsFilterRequest (
    @SerializedName("sort") val sort: Int?,
    @SerializedName("categories") val categories: List<Long>?,
    @SerializedName("isAvailable") val isAvailable: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("pageNumber") val pageNumber: Int
)
