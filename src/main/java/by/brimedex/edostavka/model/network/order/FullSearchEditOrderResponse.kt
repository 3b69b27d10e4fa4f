/*
 * Gson response pairing a list of CategoryProductsListItem.ProductItem with the SortModel options.
 */
package by.brimedex.edostavka.model.network.order

import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import com.google.gson.annotations.SerializedName

/**
 * items is a MutableList, so the parsed list can be changed in place.
 */
data class FullSearchEditOrderResponse(
    @SerializedName("items") val items: MutableList<CategoryProductsListItem.ProductItem>,
    @SerializedName("sorts") val sorts: List<SortModel>
)
