/*
 * Rows of the delivery slot list: TimeItem is one chip carrying its slot, while SeeAllItem is the
 * button row carrying the slot list, express price and current slot id passed on tap.
 */
package by.brimedex.edostavka.ui.checkout_order.delivery_slot_adapter

import by.brimedex.edostavka.model.network.basket.checkout.AvailableDeliveryTimeModel
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel

sealed class DeliverySlotListItem {
    class TimeItem(
        val slotTime: String,
        val availableSlotModel: AvailableSlotModel
    ) : DeliverySlotListItem()

    class SeeAllItem(
        val availableSlotModel: List<AvailableDeliveryTimeModel>,
        val expressDeliveryPrice: Float,
        val currentSlotId: Long?
    ) : DeliverySlotListItem()
}
