/*
 * Lists saved search-history entries and builds a SearchCategoryHolder for each row. Each row's
 * close icon is wired so the owner can remove that entry, and all actions go out through
 * onSearchAction.
 */
package by.brimedex.edostavka.ui.search.preview.search_category_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemSearchCatalogBinding
import by.brimedex.edostavka.db.entity.SearchHistoryEntity
import by.brimedex.edostavka.model.action.SearchActions

class SearchHistoryAdapter(private val onSearchAction: (SearchActions) -> Unit) :
    RecyclerView.Adapter<SearchCategoryHolder>() {
    private val items: MutableList<SearchHistoryEntity> = mutableListOf()

    fun updateData(data: List<SearchHistoryEntity>) {
        // Equal lists, compared element by element, leave the view untouched; otherwise the list
        // is copied and fully redrawn.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchCategoryHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSearchCatalogBinding.inflate(layoutInflater, parent, false)
        return SearchCategoryHolder(binding, onSearchAction)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: SearchCategoryHolder, position: Int) {
        holder.bind(items[position])

        // The close listener sends ClearHistory with the entry at the position known at bind time,
        // and removing the entry is left to the owner.
        holder.binding.closeImage.setOnClickListener {
            onSearchAction.invoke(SearchActions.ClearHistory(items[position]))
        }
    }

}
