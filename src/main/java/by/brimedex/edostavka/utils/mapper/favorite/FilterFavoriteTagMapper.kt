/*
 * Builds only the favorites tag row, using the same sort and category chips as
 * FavoriteProductsMapper, and returns it with an empty second list.
 */
package by.brimedex.edostavka.utils.mapper.favorite

import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.network.FavoriteProductsResponse
import by.brimedex.edostavka.model.network.listing.FilterTagModel
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.mapper.base.Mapper

class FilterFavoriteTagMapper(
    private val filterModel: FilterModel
) : Mapper<FavoriteProductsResponse, FilterTagModel> {
    override fun transform(obj: FavoriteProductsResponse): FilterTagModel {
        val filteredTag = mutableListOf<TagFilterListItem>()
        val selectedTags = mutableListOf<TagFilterListItem>()

        // The ids 1L and 2L match those in FavoriteProductsMapper, so both mappers produce chips
        // with the same ids.
        selectedTags.add(
            TagFilterListItem.SortItem(
                1L,
                obj.sorts,
                filterModel.sortCategoryId,
                false
            )
        )
        // Null or empty categories leave only the sort chip.
        if (!obj.categories.isNullOrEmpty()) {
            selectedTags.add(
                TagFilterListItem.CategoriesItem(
                    filterModel.categoriesIds,
                    obj.categories,
                    2L
                )
            )
        }
        selectedTags.addAll(filteredTag)
        return FilterTagModel(selectedTags, mutableListOf())
    }
}
