/*
 * Pairs search preview rows with a query string.
 */
package by.brimedex.edostavka.model.network.search

import by.brimedex.edostavka.ui.search.preview.adapter.SearchListItem

class FullSearchGoodsModel(
    val items: List<SearchListItem>,
    val query: String
)
