/*
 * Models the rows of the search result list. Each subtype carries the data its holder needs, plus
 * an itemId that the adapter's comparator uses to match rows between lists.
 */
package by.brimedex.edostavka.ui.search.preview.search_category_result

import android.text.SpannableStringBuilder
import by.brimedex.edostavka.model.network.search.SearchPreviewResultResponse
import by.brimedex.edostavka.model.network.search.SearchResultTagModel

sealed class SearchCategoryResultListItem {

    /**
     * The adapter's DiffUtil uses this as the only identity check. Content changes are compared
     * separately.
     */
    abstract val itemId: Long

    /**
     * The name is displayed from a prebuilt spannable, and categoryModel supplies the parents and
     * the click payload.
     */
    data class CategoryItem(
        val spannableStringBuilder: SpannableStringBuilder,
        val categoryModel: SearchPreviewResultResponse.SearchCategoryModel,
        override val itemId: Long,
    ) : SearchCategoryResultListItem()

    data class TagItem(
        val tagModel: SearchResultTagModel,
        override val itemId: Long,
    ) : SearchCategoryResultListItem()

    data class StrItem(
        val spannableStringBuilder: SpannableStringBuilder,
        val strModel: SearchPreviewResultResponse.StrModel,
        override val itemId: Long,
    ) : SearchCategoryResultListItem()
}
