/*
 * Holds the state of one favorites listing: the raw response, the mapped product and tag-filter
 * items, the filter bottom-sheet model, whether a filter is on, and the product count.
 */
package by.brimedex.edostavka.model.network.favorite

import by.brimedex.edostavka.model.network.FavoriteProductsResponse
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem

data class FullFavoriteListingModel(
    val categoryId: Long,
    val listingResponse: FavoriteProductsResponse,
    val items: List<CategoryProductsListItem>,
    val filterTagItems: List<TagFilterListItem>,
    val fullFilterBottomSheetModel: FullFilterBottomSheetModel,
    val isFilterTurnOn: Boolean,
    val productsAmount: Int
) {
    /**
     * JvmName names the Java getter getIsEmptyProducts instead of Kotlin's default
     * isEmptyProducts.
     */
    @get:JvmName("getIsEmptyProducts")
    val isEmptyProducts: Boolean
    get() = if(isFilterTurnOn) false else listingResponse.products.isEmpty()
}
