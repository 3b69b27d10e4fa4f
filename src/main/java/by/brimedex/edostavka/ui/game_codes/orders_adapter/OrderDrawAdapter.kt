/*
 * Shows a list of draw records in a RecyclerView: updateData copies the caller's list into the
 * adapter's own buffer and triggers a redraw, and each row is inflated from the order-price layout
 * and filled by OrderPriceHolder.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemOrderPriceBinding
import by.brimedex.edostavka.model.network.game_codes.OrdersDrawModel

class OrderDrawAdapter : RecyclerView.Adapter<OrderPriceHolder>() {

    private val items = mutableListOf<OrdersDrawModel>()


    fun updateData(list: List<OrdersDrawModel>) {
        // The comparison is by content, so passing an equal list skips the redraw; otherwise every
        // element is replaced and notifyDataSetChanged rebinds all visible rows.
        if (items != list) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderPriceHolder {
        val binding = ItemOrderPriceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderPriceHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderPriceHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
