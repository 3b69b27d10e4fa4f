/*
 * Builds the rows shown before a query is entered. A local-history row is added only when history
 * exists. The server-categories row is always added.
 */
package by.brimedex.edostavka.utils.mapper.search

import by.brimedex.edostavka.model.network.SearchResponse
import by.brimedex.edostavka.ui.search.preview.adapter.SearchListItem
import by.brimedex.edostavka.utils.mapper.base.Mapper

class SearchPreviewMapper : Mapper<SearchResponse, List<SearchListItem>> {

    override fun transform(obj: SearchResponse): List<SearchListItem> {
        return mutableListOf<SearchListItem>().apply {
            if (obj.localeHistory.isNotEmpty()) {
                add(SearchListItem.PreviewHistoryCategoryItem(obj.localeHistory.toMutableList()))
            }
            // isEmpty() is true here exactly when no history row was added.
            add(SearchListItem.PreviewCategoryItem(isEmpty(), obj.serverCategories))
        }
    }
}
