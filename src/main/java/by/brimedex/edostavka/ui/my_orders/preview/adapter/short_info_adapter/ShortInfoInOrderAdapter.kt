/*
 * Shows short order information rows through ListAdapter; holders get only the inflated binding,
 * and ShortInfoInOrderComparator decides which rows are rebound when a new list is submitted.
 */
package by.brimedex.edostavka.ui.my_orders.preview.adapter.short_info_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemShortInfoInOrderBinding

class ShortInfoInOrderAdapter :
    ListAdapter<ShortInfoInOrderModel, ShortInfoInOrderHolder>(ShortInfoInOrderComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortInfoInOrderHolder {
        val binding = ItemShortInfoInOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShortInfoInOrderHolder(binding)
    }

    override fun onBindViewHolder(holder: ShortInfoInOrderHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object ShortInfoInOrderComparator : DiffUtil.ItemCallback<ShortInfoInOrderModel>() {
        override fun areItemsTheSame(oldItem: ShortInfoInOrderModel, newItem: ShortInfoInOrderModel): Boolean {
            // title serves as the identity, so entries with equal titles are treated as the same
            // row even if their values differ; the value change then triggers a rebind.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: ShortInfoInOrderModel, newItem: ShortInfoInOrderModel): Boolean {
            return oldItem == newItem
        }
    }
}
