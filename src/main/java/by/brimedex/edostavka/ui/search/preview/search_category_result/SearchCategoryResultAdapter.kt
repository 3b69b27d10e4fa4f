/*
 * Shows a mixed list of category, tag and string search results, with one holder class per result
 * kind. getItemViewType maps each sealed subtype to its layout resource id. onCreateViewHolder
 * uses that id to inflate the matching binding and holder, and onBindViewHolder casts the holder
 * to the type that fits the item at the same position. Every holder gets the same onCatalogAction
 * callback and calls it with a SearchActions value when clicked. List changes are diffed by
 * SearchComparator.
 */
package by.brimedex.edostavka.ui.search.preview.search_category_result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemSearchResultCategoryBinding
import by.brimedex.edostavka.databinding.ItemSearchResultStrBinding
import by.brimedex.edostavka.databinding.ItemSearchResultTagBinding
import by.brimedex.edostavka.model.action.SearchActions

class SearchCategoryResultAdapter(
    private val onCatalogAction: (SearchActions) -> Unit,
) : ListAdapter<SearchCategoryResultListItem, RecyclerView.ViewHolder>(SearchComparator) {

    /**
     * viewType is always a layout id returned by getItemViewType, so any other value throws
     * UnknownError. Rows are inflated with attachToRoot false because RecyclerView attaches them
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_search_result_category -> SearchCategoryResultCategoryHolder(
                ItemSearchResultCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onCatalogAction
            )
            R.layout.item_search_result_tag -> SearchCategoryResultTagHolder(
                ItemSearchResultTagBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onCatalogAction
            )
            R.layout.item_search_result_str -> SearchCategoryResultStrHolder(
                ItemSearchResultStrBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onCatalogAction
            )
            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    /**
     * The casts hold because getItemViewType picked the holder type from this same item. The when
     * is exhaustive over the sealed class, so no else branch is needed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItem(position)) {
            is SearchCategoryResultListItem.CategoryItem -> (holder as SearchCategoryResultCategoryHolder)
                .bind((getItem(position) as SearchCategoryResultListItem.CategoryItem))

            is SearchCategoryResultListItem.TagItem -> (holder as SearchCategoryResultTagHolder)
                .bind((getItem(position) as SearchCategoryResultListItem.TagItem))

            is SearchCategoryResultListItem.StrItem -> (holder as SearchCategoryResultStrHolder)
                .bind((getItem(position) as SearchCategoryResultListItem.StrItem))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SearchCategoryResultListItem.CategoryItem -> R.layout.item_search_result_category
            is SearchCategoryResultListItem.TagItem -> R.layout.item_search_result_tag
            is SearchCategoryResultListItem.StrItem -> R.layout.item_search_result_str
        }
    }

    /**
     * Identity is itemId alone. Content equality is data class equals over all constructor fields,
     * so a change in any of them rebinds the row.
     */
    private object SearchComparator : DiffUtil.ItemCallback<SearchCategoryResultListItem>() {
        override fun areItemsTheSame(
            oldItem: SearchCategoryResultListItem,
            newItem: SearchCategoryResultListItem
        ): Boolean =
            oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(
            oldItem: SearchCategoryResultListItem,
            newItem: SearchCategoryResultListItem
        ): Boolean =
            oldItem == newItem
    }
}
