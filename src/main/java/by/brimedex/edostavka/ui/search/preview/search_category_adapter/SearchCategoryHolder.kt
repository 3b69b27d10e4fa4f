/*
 * Binds one search-history entry: it shows the entry's name and sends OpenSearch for it when the
 * row is tapped.
 */
package by.brimedex.edostavka.ui.search.preview.search_category_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemSearchCatalogBinding
import by.brimedex.edostavka.db.entity.SearchHistoryEntity
import by.brimedex.edostavka.model.action.SearchActions

class SearchCategoryHolder  (
    val binding: ItemSearchCatalogBinding,
    private val onCatalogAction: (SearchActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchHistoryEntity) {

        // The listener is set again on every bind, so a recycled holder opens the entry it now
        // shows.
        binding.tableRow.setOnClickListener {
            onCatalogAction.invoke(SearchActions.OpenSearch(item))
        }
        binding.name.text = item.name

    }
}
