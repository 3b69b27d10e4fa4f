/*
 * Renders a product's description as a RecyclerView list of three row kinds: section titles, name
 * and value parameters, and a free-text description. getItemViewType maps each item subclass to a
 * layout resource id, onCreateViewHolder inflates the binding for that id, and onBindViewHolder
 * casts the holder back by item type, so the three when blocks must stay in step. New lists arrive
 * through ListAdapter.submitList and are diffed by DescriptionListComparator.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDescriptionProductAboutBinding
import by.brimedex.edostavka.databinding.ItemDescriptionProductParamBinding
import by.brimedex.edostavka.databinding.ItemDescriptionProductTitleBinding

/**
 * Адаптер описания товара.
 */
class DescriptionProductAdapter: ListAdapter<DescriptionProductListItem, RecyclerView.ViewHolder>(DescriptionListComparator) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is a layout id, so any layout added to getItemViewType needs a branch
        // here, or the else branch throws.
        return when (viewType) {
            R.layout.item_description_product_title -> DescriptionProductTitleHolder(
                ItemDescriptionProductTitleBinding.inflate(inflater, parent, false)
            )
            R.layout.item_description_product_param -> DescriptionProductParamHolder(
                ItemDescriptionProductParamBinding.inflate(inflater, parent, false)
            )
            R.layout.item_description_product_about -> DescriptionProductAboutHolder(
                ItemDescriptionProductAboutBinding.inflate(inflater, parent, false)
            )
            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast holds only because this holder was created from the layout id that
        // getItemViewType picked for the same item type; a mismatch would throw
        // ClassCastException.
        when {
            item is DescriptionProductListItem.TitleItem -> {
                (holder as DescriptionProductTitleHolder).bind(item)
            }
            item is DescriptionProductListItem.ParamItem -> {
                (holder as DescriptionProductParamHolder).bind(item)
            }
            item is DescriptionProductListItem.DescriptionItem -> {
                (holder as DescriptionProductAboutHolder).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is DescriptionProductListItem.TitleItem -> R.layout.item_description_product_title
            item is DescriptionProductListItem.ParamItem -> R.layout.item_description_product_param
            item is DescriptionProductListItem.DescriptionItem -> R.layout.item_description_product_about
            else -> throw UnknownError("Unknown item")
        }
    }

    private object DescriptionListComparator: DiffUtil.ItemCallback<DescriptionProductListItem>() {
        override fun areItemsTheSame(
            oldItem: DescriptionProductListItem,
            newItem: DescriptionProductListItem
        ): Boolean {
            // Params and titles are matched by name, while a DescriptionItem never matches
            // anything, so each new list removes the old description row and inserts a new one
            // even when the text is unchanged.
            return when {
                oldItem is DescriptionProductListItem.ParamItem && newItem is DescriptionProductListItem.ParamItem -> {
                    oldItem.name == newItem.name
                }
                oldItem is DescriptionProductListItem.TitleItem && newItem is DescriptionProductListItem.TitleItem -> {
                    oldItem.name == newItem.name
                }
                else -> { false }
            }
        }

        override fun areContentsTheSame(
            oldItem: DescriptionProductListItem,
            newItem: DescriptionProductListItem
        ): Boolean {
            // Data-class equality compares every constructor property, including
            // TitleItem.isFirst, so a title that keeps its name but flips isFirst is rebound and
            // gets its new margin.
            return oldItem == newItem
        }
    }
}
