/*
 * Enumerates the actions a search screen can emit. Most subclasses wrap a single model from search
 * preview results, search history or a category. Two subclasses are singleton objects that carry
 * no data, and a when over the sealed base can be exhaustive.
 */
package by.brimedex.edostavka.model.action

import by.brimedex.edostavka.db.entity.SearchHistoryEntity
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.search.SearchPreviewResultResponse
import by.brimedex.edostavka.model.network.search.SearchResultTagModel

sealed class SearchActions {
    class OpenSubCategory(val catalogModel: CategoryEntity) : SearchActions()

    class OpenResultStr(val strModel: SearchPreviewResultResponse.StrModel) : SearchActions()

    /**
     * OpenSearch and ClearHistory both wrap a SearchHistoryEntity and differ only by type.
     */
    class OpenSearch(val searchCategoryModel: SearchHistoryEntity) : SearchActions()

    class ClearHistory(val searchHistoryEntity: SearchHistoryEntity) : SearchActions()

    class OpenResultCategory(val categoryModel: SearchPreviewResultResponse.SearchCategoryModel) :
        SearchActions()

    /**
     * ClearHistory names one entry, while this object carries nothing.
     */
    object ClearAllHistory : SearchActions()

    object OpenMoreResult : SearchActions()

    class OpenResultTag(val tagModel: SearchResultTagModel) : SearchActions()

    class OpenBrand(val brandModel: SearchPreviewResultResponse.BrandModel) : SearchActions()
}
