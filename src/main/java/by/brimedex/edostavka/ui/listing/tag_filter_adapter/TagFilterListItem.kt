/*
 * Defines the row types of the tag filter list as a sealed hierarchy, so a when over
 * TagFilterListItem can cover every case without an else. FilterItem wraps the
 * TagFilterBannerListItem that TagFilterHolder binds. FilterHeaderItem carries the count that
 * TagFilterHeaderHolder shows.
 */
package by.brimedex.edostavka.ui.listing.tag_filter_adapter

import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.listing.ActionModel
import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem

sealed class TagFilterListItem {
    /**
     * Every subtype overrides itemId in its primary constructor, so itemId takes part in that data
     * class's equals and hashCode.
     */
    abstract val itemId: Long

    data class FilterItem(
        val filterModel: TagFilterBannerListItem,
        override val itemId: Long
    ) : TagFilterListItem()

    data class FilterHeaderItem(
        val filterSize: Int,
        override val itemId: Long
    ) : TagFilterListItem()

    data class SortItem(
        override val itemId: Long,
        val sorts: List<SortModel>,
        val sortId: Int?,
        val isNameShow: Boolean = true
    ) : TagFilterListItem()

    data class ActionItem(
        override val itemId: Long,
        val action: List<ActionModel>,
        val actionId: Int
    ) : TagFilterListItem()

    data class CategoriesItem(
        val categoryIds: List<Long>,
        val items: List<CategoryShortModel>,
        override val itemId: Long
    ) : TagFilterListItem()

    data class CategoryListingItem(
        val categoryId: Long,
        val items: List<CategoryEntity>,
        override val itemId: Long
    ) : TagFilterListItem()
}
