/*
 * Builds the day and slot lists for standard and express delivery from the first order of a
 * pre-order response. For each of the two delivery types, it sorts that type's slots by date,
 * makes one DayModel per distinct date, and marks the last day. It then selects one day: the day
 * of the order's chosen slot if that slot is among this type's slots, otherwise the first day. A
 * missing order, a missing type or null slots give empty lists, but the result always holds both
 * models, delivery first and express second.
 */
package by.brimedex.edostavka.utils.mapper

import android.content.Context
import by.brimedex.edostavka.extensions.getDayTitle
import by.brimedex.edostavka.model.enums.DeliveryTimeType
import by.brimedex.edostavka.model.network.AvailableDeliveryFullModel
import by.brimedex.edostavka.model.network.AvailableDeliveryTimeResponse
import by.brimedex.edostavka.model.network.DayModel
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import by.brimedex.edostavka.utils.mapper.base.Mapper

class AvailableDeliveryMapper(private val context: Context) :
    Mapper<PreOrderResponse, AvailableDeliveryTimeResponse> {
    override fun transform(obj: PreOrderResponse): AvailableDeliveryTimeResponse {

        val deliveryListDay = mutableListOf<DayModel>()
        val deliveryListSlot = mutableListOf<AvailableSlotModel>()

        val exDeliveryListDay = mutableListOf<DayModel>()
        val exDeliveryListSlot = mutableListOf<AvailableSlotModel>()

        // Only the first order is read. Any later orders are ignored.
        val deliveryItem = obj.orders.firstOrNull()
        if (deliveryItem != null) {
            // find returns the first entry of this type, so later entries with the same type are
            // ignored.
            val delivery = deliveryItem.availableDeliveryTime.find {
                it.deliveryType == DeliveryTimeType.DELIVERY.id
            }
            if (delivery != null) {
                // Example: slots dated B, A, B sort to A, B, B. distinctBy then yields days A and
                // B, in sorted order, and B becomes the last day.
                val slots = delivery.availableSlots?.sortedBy { it.deliveryDate }
                val days =
                    slots?.distinctBy { it.deliveryDate }?.map { source ->
                        DayModel(source.deliveryDate, context.getDayTitle(source.deliveryDate))
                    }
                days?.lastOrNull()?.let {
                    it.isLast = true
                }
                // Every flag is cleared first, so at most one day ends up selected by the steps
                // below.
                days?.forEach {
                    it.isSelected = false
                }
                // The order's slot id is looked up only among this type's slots. An id that
                // matches none of them falls back to the first day, just as a null id does.
                if (deliveryItem.deliverySlotId != null) {
                    val slotModel = slots?.find { slot ->
                        slot.deliverySlotId == deliveryItem.deliverySlotId
                    }
                    if (slotModel != null) {
                        days?.firstOrNull { day -> day.id == slotModel.deliveryDate }?.isSelected =
                            true
                    } else {
                        days?.firstOrNull()?.isSelected = true
                    }
                } else {
                    days?.firstOrNull()?.isSelected = true
                }

                // When availableSlots is null, both days and slots are null, and this type's lists
                // stay empty.
                if (days != null) {
                    deliveryListDay.addAll(days)
                }

                if (slots != null) {
                    deliveryListSlot.addAll(slots)
                }
            }

            val exDelivery = deliveryItem.availableDeliveryTime.find {
                it.deliveryType == DeliveryTimeType.EXPRESS.id
            }



            // Express repeats the same steps as standard delivery, using the same deliverySlotId,
            // so one chosen id can select a day in both types if it appears in both.
            if (exDelivery != null) {
                val slots = exDelivery.availableSlots?.sortedBy { it.deliveryDate }
                var days =
                    slots?.distinctBy { it.deliveryDate }?.map { source ->
                        DayModel(source.deliveryDate, context.getDayTitle(source.deliveryDate))
                    }
                days?.lastOrNull()?.let {
                    it.isLast = true
                }
                days?.forEach {
                    it.isSelected = false
                }

                if (deliveryItem.deliverySlotId != null) {
                    val slotModel = slots?.find { slot ->
                        slot.deliverySlotId == deliveryItem.deliverySlotId
                    }
                    if (slotModel != null) {
                        days?.firstOrNull { day -> day.id == slotModel.deliveryDate }?.isSelected =
                            true
                    } else {
                        days?.firstOrNull()?.isSelected = true
                    }
                } else {
                    days?.firstOrNull()?.isSelected = true
                }

                if (days != null) {
                    exDeliveryListDay.addAll(days)
                }

                if (slots != null) {
                    exDeliveryListSlot.addAll(slots)
                }
            }
        }
        // This is built even when there is no order, and in that case both models hold empty
        // lists.
        return AvailableDeliveryTimeResponse(
            AvailableDeliveryFullModel(deliveryListDay, deliveryListSlot),
            AvailableDeliveryFullModel(exDeliveryListDay, exDeliveryListSlot)
        )
    }
}
