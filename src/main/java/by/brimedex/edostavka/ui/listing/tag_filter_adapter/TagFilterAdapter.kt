/*
 * Drives a mixed list of filter-bar entries held as TagFilterListItem values, with one row layout
 * and holder per item kind. Items arrive through ListAdapter.submitList and are diffed by
 * TagFilterComparator. getItemViewType maps each item's kind to its layout id, onCreateViewHolder
 * turns that id back into the matching holder, and onBindViewHolder casts the holder to the same
 * kind before binding. Every holder receives the same onProductActions callback, so all taps in
 * the list reach one handler as TagActions.
 */
package by.brimedex.edostavka.ui.listing.tag_filter_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagActionBinding
import by.brimedex.edostavka.databinding.ItemTagFilterBinding
import by.brimedex.edostavka.databinding.ItemTagFilterCategoryBinding
import by.brimedex.edostavka.databinding.ItemTagFilterCategoryListingBinding
import by.brimedex.edostavka.databinding.ItemTagFilterHeaderBinding
import by.brimedex.edostavka.databinding.ItemTagFilterSortBinding
import by.brimedex.edostavka.model.action.TagActions

class TagFilterAdapter(
    private val onProductActions: (TagActions) -> Unit
) : ListAdapter<TagFilterListItem, RecyclerView.ViewHolder>(TagFilterComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout resource id doubles as the view type, so each branch here must match a branch
        // in getItemViewType; any other value throws.
        return when (viewType) {
            R.layout.item_tag_filter -> {
                val binding = ItemTagFilterBinding.inflate(inflater, parent, false)
                TagFilterHolder(binding, onProductActions)
            }
            R.layout.item_tag_filter_sort -> {
                val binding = ItemTagFilterSortBinding.inflate(inflater, parent, false)
                TagFilterSortHolder(binding, onProductActions)
            }
            R.layout.item_tag_filter_header -> {
                val binding = ItemTagFilterHeaderBinding.inflate(inflater, parent, false)
                TagFilterHeaderHolder(binding, onProductActions)
            }
            R.layout.item_tag_action -> {
                val binding = ItemTagActionBinding.inflate(inflater, parent, false)
                TagFilterActionHolder(binding, onProductActions)
            }
            R.layout.item_tag_filter_category -> {
                val binding = ItemTagFilterCategoryBinding.inflate(inflater, parent, false)
                TagFilterCategoryHolder(binding, onProductActions)
            }
            R.layout.item_tag_filter_category_listing -> {
                val binding = ItemTagFilterCategoryListingBinding.inflate(inflater, parent, false)
                TagFilterCategoryListingHolder(binding, onProductActions)
            }
            else -> {
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts rely on getItemViewType having chosen the holder for this same item kind. For
        // example, a SortItem gets R.layout.item_tag_filter_sort, which onCreateViewHolder built
        // as a TagFilterSortHolder. This when has no subject, so the compiler does not require a
        // branch for every kind, and a kind left out here would simply not be bound.
        when {
            item is TagFilterListItem.SortItem -> {
                (holder as TagFilterSortHolder).bind(item)
            }
            item is TagFilterListItem.FilterItem -> {
                (holder as TagFilterHolder).bind(item)
            }
            item is TagFilterListItem.FilterHeaderItem -> {
                (holder as TagFilterHeaderHolder).bind(item)
            }
            item is TagFilterListItem.ActionItem -> {
                (holder as TagFilterActionHolder).bind(item)
            }
            item is TagFilterListItem.CategoriesItem -> {
                (holder as TagFilterCategoryHolder).bind(item)
            }
            item is TagFilterListItem.CategoryListingItem -> {
                (holder as TagFilterCategoryListingHolder).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // As an expression over the sealed item type, this when needs no else. Adding an item kind
        // stops it compiling until a layout is chosen here, and that layout then also needs
        // branches in onCreateViewHolder and onBindViewHolder.
        return when(getItem(position)) {
            is TagFilterListItem.SortItem -> R.layout.item_tag_filter_sort
            is TagFilterListItem.FilterItem -> R.layout.item_tag_filter
            is TagFilterListItem.FilterHeaderItem -> R.layout.item_tag_filter_header
            is TagFilterListItem.ActionItem -> R.layout.item_tag_action
            is TagFilterListItem.CategoriesItem -> R.layout.item_tag_filter_category
            is TagFilterListItem.CategoryListingItem -> R.layout.item_tag_filter_category_listing
        }
    }

    /**
     * Two items count as the same row when their itemId matches. If equals then reports a
     * difference, the row is rebound in place; otherwise it is left untouched.
     */
    private object TagFilterComparator : DiffUtil.ItemCallback<TagFilterListItem>() {
        override fun areItemsTheSame(
            oldItem: TagFilterListItem,
            newItem: TagFilterListItem
        ): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(
            oldItem: TagFilterListItem,
            newItem: TagFilterListItem
        ): Boolean {
            return oldItem == newItem
        }

    }

}
