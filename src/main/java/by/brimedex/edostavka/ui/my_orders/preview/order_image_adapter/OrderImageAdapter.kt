/*
 * Shows the image strings of an order through ListAdapter and wires every row to one shared
 * callback. The click listener is set on each bind, so it replaces the listener a recycled row had
 * before.
 */
package by.brimedex.edostavka.ui.my_orders.preview.order_image_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemOrderImageBinding

/**
 * Images of one order; a tap on any image calls the same onClick, which gets no argument.
 */
class OrderImageAdapter(private val onClick: () -> Unit) :
    ListAdapter<String, OrderImageHolder>(OrderImageComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderImageHolder {
        val binding = ItemOrderImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderImageHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderImageHolder, position: Int) {
        holder.bind(getItem(position))
        // The tap does not look up the item or its position; the callback learns only that some
        // image was tapped.
        holder.itemView.setOnClickListener { onClick.invoke() }
    }

    private object OrderImageComparator : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // An image is only its string, so the string is both identity and content; a changed
            // string is a new row, not an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
