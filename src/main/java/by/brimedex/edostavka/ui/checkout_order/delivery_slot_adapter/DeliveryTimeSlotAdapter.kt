/*
 * Shows delivery slot rows in a RecyclerView. Each item's layout resource id serves as its view
 * type, so onCreateViewHolder can pick the matching binding and holder. Every holder gets the same
 * action callback, so taps on any row reach the owner through one function. updateData replaces
 * the whole list and redraws every row.
 */
package by.brimedex.edostavka.ui.checkout_order.delivery_slot_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDeliveryTimeSlotBinding
import by.brimedex.edostavka.databinding.ItemDeliveryTimeSlotSeeAllBinding
import by.brimedex.edostavka.model.action.CheckoutOrderActions

class DeliveryTimeSlotAdapter(
    private val onCheckoutOrderActions: (CheckoutOrderActions) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<DeliverySlotListItem>()

    fun updateData(data: List<DeliverySlotListItem>) {
        // The row classes do not override equals, so this only skips the refresh when the same
        // instances arrive in the same order; freshly built lists always trigger a redraw.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            R.layout.item_delivery_time_slot -> {
                val binding = ItemDeliveryTimeSlotBinding
                    .inflate(inflater, parent, false)
                return DeliveryTimeSlotHolder(binding, onCheckoutOrderActions)
            }
            R.layout.item_delivery_time_slot_see_all -> {
                val binding = ItemDeliveryTimeSlotSeeAllBinding
                    .inflate(inflater, parent, false)
                return DeliveryTimeSlotSeeAllHolder(binding, onCheckoutOrderActions)
            }
            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts hold because getItemViewType chose the holder from the same item type at this
        // position.
        when (item) {
            is DeliverySlotListItem.TimeItem -> {
                (holder as DeliveryTimeSlotHolder).bind(item)
            }
            is DeliverySlotListItem.SeeAllItem -> {
                (holder as DeliveryTimeSlotSeeAllHolder).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DeliverySlotListItem.TimeItem -> R.layout.item_delivery_time_slot
            is DeliverySlotListItem.SeeAllItem -> R.layout.item_delivery_time_slot_see_all
        }
    }

    override fun getItemCount() = items.size
}
