/*
 * Bundles a category id, the raw action listing response and the lists built for display.
 */
package by.brimedex.edostavka.model.network.action.blue_tree

import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.TagListingModel
import by.brimedex.edostavka.ui.home.adapter.HomeListItem
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem

/**
 * Only homeItems is a var, so it alone can be replaced after construction while every other field
 * stays fixed.
 */
class FullBlueTreeActionModel(
    val categoryId: Long,
    val actionListingResponse: ActionListingResponse,
    val items: List<CategoryProductsListItem>,
    val tags: List<TagListingModel>,
    var homeItems: List<HomeListItem>,
    val isAdultUser: Boolean,
    val fullFilterBottomSheetModel: FullFilterBottomSheetModel
)
