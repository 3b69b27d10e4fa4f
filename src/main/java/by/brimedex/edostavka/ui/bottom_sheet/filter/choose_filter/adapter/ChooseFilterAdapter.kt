/*
 * Shows a filter list in a RecyclerView whose rows are either a header or a filter entry, and
 * routes each kind to its own layout and holder. getItemViewType returns a layout id,
 * onCreateViewHolder inflates by that id, and onBindViewHolder casts the holder by item class, so
 * these three must stay in step. Row taps and reset taps are passed on to the two constructor
 * callbacks.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemChooseFilterBinding
import by.brimedex.edostavka.databinding.ItemChooseFilterHeaderBinding

class ChooseFilterAdapter(
    private val onOpenFilter: (item: ChooseFilterListItem.FilterItem) -> Unit,
    private val resetFilter: () -> Unit,

    ) : ListAdapter<ChooseFilterListItem, RecyclerView.ViewHolder>(ChooseFilterComparator) {

    /**
     * Layout ids double as view types, so any id that getItemViewType does not produce throws
     * UnknownError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_choose_filter -> {
                val itemBinding = ItemChooseFilterBinding.inflate(inflater, parent, false)
                ChooseFilterHolder(itemBinding, onOpenFilter)
            }

            R.layout.item_choose_filter_header -> {
                val itemBinding = ItemChooseFilterHeaderBinding.inflate(inflater, parent, false)
                ChooseFilterHeaderHolder(itemBinding, resetFilter)
            }

            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    /**
     * The casts hold only because getItemViewType picked the holder from the same item class at
     * this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ChooseFilterListItem.FilterHeaderItem -> {
                (holder as ChooseFilterHeaderHolder).bind(item)
            }

            is ChooseFilterListItem.FilterItem -> {
                (holder as ChooseFilterHolder).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ChooseFilterListItem.FilterItem -> R.layout.item_choose_filter
            is ChooseFilterListItem.FilterHeaderItem -> R.layout.item_choose_filter_header
            else -> throw UnknownError("Unknown item")
        }
    }

    /**
     * ListAdapter uses this to compute minimal updates between the old and new lists.
     */
    object ChooseFilterComparator : DiffUtil.ItemCallback<ChooseFilterListItem>() {
        override fun areItemsTheSame(
            oldItem: ChooseFilterListItem,
            newItem: ChooseFilterListItem
        ): Boolean {
            // Filter rows keep their identity by propertyId, so a changed value for the same
            // property is treated as an in-place change.
            return if (oldItem is ChooseFilterListItem.FilterItem && newItem is ChooseFilterListItem.FilterItem) {
                oldItem.propertyId == newItem.propertyId
            } else if (oldItem is ChooseFilterListItem.FilterHeaderItem && newItem is ChooseFilterListItem.FilterHeaderItem) {
                // Headers match only when count is equal, so a new count is handled as removing
                // one header and inserting another rather than updating it.
                oldItem.count == newItem.count
            } else false
        }

        override fun areContentsTheSame(
            oldItem: ChooseFilterListItem,
            newItem: ChooseFilterListItem
        ): Boolean {
            // Data class equality compares every field, so any change in name, type, value or
            // isFilterSelectors causes a rebind.
            return if (newItem is ChooseFilterListItem.FilterItem && oldItem is ChooseFilterListItem.FilterItem) {
                newItem == oldItem
            } else if (newItem is ChooseFilterListItem.FilterHeaderItem && oldItem is ChooseFilterListItem.FilterHeaderItem) {
                newItem == oldItem
            } else false
        }
    }

}
