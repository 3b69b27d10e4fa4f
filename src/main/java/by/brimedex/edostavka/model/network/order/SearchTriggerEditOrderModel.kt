/*
 * Pairs a search query with an optional SortModel, which Gson reads and writes under the sortId
 * key.
 */
package by.brimedex.edostavka.model.network.order

import by.brimedex.edostavka.model.network.listing.SortModel

import com.google.gson.annotations.SerializedName

data class SearchTriggerEditOrderModel(
    @SerializedName("query")
    val query: String,
    @SerializedName("sortId")
    val sortModel: SortModel?
)
