/*
 * Binds an order status card with an icon resource and a title. Tapping the card opens either one
 * order's details or the order history.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeMessageBinding
import by.brimedex.edostavka.model.action.HomeActions

class HomeStatusOrderViewHolder(
    private val binding: ItemHomeMessageBinding,
    private val onHomeAction: (HomeActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomeListItem.StatusOrderItem) {
        binding.image.setImageResource(item.imageRes)
        binding.title.text = item.title

        binding.cardView.setOnClickListener {
            onHomeAction.invoke(
                if (item.orderId != -1L) {
                    HomeActions.OpenOrderDetails(item.orderId)
                } else {
                    HomeActions.OpenHistoryOrders
                }
            )
        }
    }
}
