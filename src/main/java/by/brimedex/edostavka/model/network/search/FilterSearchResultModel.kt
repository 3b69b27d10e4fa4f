/*
 * Carries one filtered search result as a single immutable value. It holds the category id, the
 * raw listing response, the product rows, the tags, taps and tag-filter rows, the adult-user flag
 * and the full filter sheet model.
 */
package by.brimedex.edostavka.model.network.search

import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.ListingResponse
import by.brimedex.edostavka.model.network.listing.TagListingModel
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem

class FilterSearchResultModel(
    val categoryId: Long,
    val listingResponse: ListingResponse,
    val items: List<CategoryProductsListItem>,
    val tags: List<TagListingModel>,
    val taps: List<TapModel>,
    val filterTagItems: List<TagFilterListItem>,
    val isAdultUser: Boolean,
    val fullFilterBottomSheetModel: FullFilterBottomSheetModel
)
