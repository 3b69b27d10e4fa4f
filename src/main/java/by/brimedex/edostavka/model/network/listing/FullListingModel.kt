/*
 * Bundles one category's parsed listing response with the lists prepared from it for display:
 * product list items, tags, tag filter items, the adult-user flag and the filter bottom sheet
 * model.
 */
package by.brimedex.edostavka.model.network.listing

import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem

/**
 * A plain class rather than a data class, so it has no generated equals, hashCode or copy.
 */
class FullListingModel(
    val categoryId: Long,
    val listingResponse: ListingResponse,
    val items: List<CategoryProductsListItem>,
    val tags: List<TagListingModel>,
    val filterTagItems: List<TagFilterListItem>,
    val isAdultUser: Boolean,
    val fullFilterBottomSheetModel: FullFilterBottomSheetModel
)
