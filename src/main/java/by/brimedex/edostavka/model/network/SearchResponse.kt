/*
 * Bundles local search history with server categories into one result.
 */
package by.brimedex.edostavka.model.network

import by.brimedex.edostavka.db.entity.SearchHistoryEntity

data class SearchResponse(
    val localeHistory: List<SearchHistoryEntity>,
    val serverCategories: List<CategoryEntity>,
)
