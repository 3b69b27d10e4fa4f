/*
 * Pairs a list of delivery days with the list of available slots.
 */
package by.brimedex.edostavka.model.network

import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel

data class AvailableDeliveryFullModel(
    val days: List<DayModel>,
    val availableSlots: List<AvailableSlotModel>
)
