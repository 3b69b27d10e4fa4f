/*
 * Defines the row types of the search preview list as a sealed hierarchy, so code that handles a
 * row can match on every variant. Each variant carries one list of items for its own holder to
 * show, plus a fixed itemId near Long.MAX_VALUE.
 */
package by.brimedex.edostavka.ui.search.preview.adapter

import by.brimedex.edostavka.db.entity.SearchHistoryEntity
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.search.SearchPreviewResultResponse
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.search.preview.search_category_result.SearchCategoryResultListItem

sealed class SearchListItem {
    /**
     * The defaults are MAX_VALUE, MAX_VALUE - 1, MAX_VALUE - 4, MAX_VALUE - 2 and MAX_VALUE - 3.
     * Each variant gets a different one, so two rows of different kinds never share an id unless a
     * caller overrides it.
     */
    abstract val itemId: Long
    data class PreviewHistoryCategoryItem(
        val items: List<SearchHistoryEntity>,
        override val itemId: Long = Long.MAX_VALUE
    ) : SearchListItem()

    data class PreviewCategoryItem(
        val isFirstItem: Boolean,
        val items: List<CategoryEntity>,
        override val itemId: Long = Long.MAX_VALUE -1
    ) : SearchListItem()

    /**
     * BrandsItem takes MAX_VALUE - 4 although it is declared third, so a new variant must pick a
     * value not already taken.
     */
    data class BrandsItem(
        val isFirstItem: Boolean,
        val items: List<SearchPreviewResultResponse.BrandModel>,
        override val itemId: Long = Long.MAX_VALUE - 4
    ) : SearchListItem()


    data class ResultCategoryItem(
        val items: List<SearchCategoryResultListItem>,
        override val itemId: Long = Long.MAX_VALUE - 2
    ) : SearchListItem()

    data class ResultGoodsItem(
        val isFirstItem: Boolean,
        val isShowMoreButtonVisible: Boolean,
        val items: List<CategoryProductsListItem.ProductItem>,
        override val itemId: Long = Long.MAX_VALUE - 3
    ) : SearchListItem()
}
