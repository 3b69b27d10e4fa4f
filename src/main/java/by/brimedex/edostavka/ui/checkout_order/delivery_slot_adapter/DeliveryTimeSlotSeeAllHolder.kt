/*
 * Binds the see-all row, whose button sends OpenAllDeliverySlots with the item's current slot id,
 * express delivery price and a constant true flag.
 */
package by.brimedex.edostavka.ui.checkout_order.delivery_slot_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemDeliveryTimeSlotSeeAllBinding
import by.brimedex.edostavka.model.action.CheckoutOrderActions

class DeliveryTimeSlotSeeAllHolder(
    private val binding: ItemDeliveryTimeSlotSeeAllBinding,
    private val onCheckoutOrderActions: (CheckoutOrderActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DeliverySlotListItem.SeeAllItem) {
        // The listener is reset on each bind, so a recycled holder sends the latest item's values.
        binding.seeAllButton.setOnClickListener {
            onCheckoutOrderActions.invoke(
                CheckoutOrderActions.OpenAllDeliverySlots(
                    item.currentSlotId,
                    item.expressDeliveryPrice,
                    true
                )
            )
        }
    }
}
