/*
 * Binds the search-history block of the search preview list. It gives that block a white
 * background with rounded top corners and fills a nested vertical RecyclerView through a
 * SearchHistoryAdapter. Both the clear button and the history rows send their SearchActions
 * through the same onSearchAction callback.
 */
package by.brimedex.edostavka.ui.search.preview.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCatalogSearchBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.SearchActions
import by.brimedex.edostavka.ui.search.preview.search_category_adapter.SearchHistoryAdapter
import by.brimedex.edostavka.utils.devider.DividerItemDecorator

class SearchPreviewHistoryHolder(
    private val binding: ItemCatalogSearchBinding,
    private val onSearchAction: (SearchActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The adapter is built eagerly with the same callback, so the rows' own actions and the clear
     * button reach one handler.
     */
    private val searchHistoryAdapter = SearchHistoryAdapter(onSearchAction)
    fun bind(item: SearchListItem.PreviewHistoryCategoryItem) {
        // The listener is set again on each bind. It sends ClearAllHistory without any per-row
        // data.
        binding.clearButton.setOnClickListener {
            onSearchAction(SearchActions.ClearAllHistory)
        }
        // Only the two top corner sizes and the fill colour are passed here.
        binding.linearLayout.setShapeAppearanceModel(
            topLeftCornerSize = R.dimen.default_margin_double,
            topRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )
        // Setup runs once per holder, so a rebind does not stack a second divider decoration.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.apply {
                adapter = searchHistoryAdapter
                layoutManager = LinearLayoutManager(binding.root.context)
                addItemDecoration(
                    DividerItemDecorator(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.devider
                        )
                    )
                )
            }
        }
        // Runs on every bind, so the history entries of a recycled holder are always replaced with
        // this row's items.
        searchHistoryAdapter.updateData(item.items)
    }
}
