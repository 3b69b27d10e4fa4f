/*
 * Bundles a BrandResponse with built list items, tags, the filter sheet model and an adult-user
 * flag; it has no Gson annotations.
 */
package by.brimedex.edostavka.model.network.brand

import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.TagListingModel
import by.brimedex.edostavka.ui.home.adapter.HomeListItem
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem

class FullBrandModel(
	val categoryId: Long,
	val brandResponse: BrandResponse,
	val items: List<CategoryProductsListItem>,
	val tags: List<TagListingModel>,
	var homeItems: List<HomeListItem>,
	val isAdultUser: Boolean,
	val fullFilterBottomSheetModel: FullFilterBottomSheetModel
)
