/*
 * Builds the checkout screen from a pre-order response, using only the first order. It emits rows
 * in a fixed order: products, optional sampling goods, delivery, payment and total. The order's
 * delivery slot id is resolved twice: once for the header's date text and once for the delivery
 * row's current slot. Both lookups search the server's delivery-time groups first and fall back to
 * the locally held slot from the constructor only when its id matches. Express slots become a
 * short list of time ranges, with an extra "see all" entry when they don't fit. When the response
 * has no orders, the result carries an empty row list.
 */
package by.brimedex.edostavka.utils.mapper

import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.enums.DeliveryTimeType
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel
import by.brimedex.edostavka.model.network.basket.checkout.FullCheckoutOrderModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import by.brimedex.edostavka.ui.checkout_order.adapter.CheckoutOrderListItem
import by.brimedex.edostavka.ui.checkout_order.delivery_slot_adapter.DeliverySlotListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

/**
 * currentLocalSlot is a slot kept on the device that may be missing from the server's groups; it
 * is used only when its deliverySlotId equals the order's slot id.
 */
class CheckoutOrderMapper(
    private val resourceProvider: ResourceProvider,
    private val currentLocalSlot: AvailableSlotModel?
) : Mapper<PreOrderResponse, FullCheckoutOrderModel> {

    /**
     * The returned model pairs the built rows with the untouched response, so callers can still
     * read fields that no row copies.
     */
    override fun transform(obj: PreOrderResponse): FullCheckoutOrderModel {
        val listItems = mutableListOf<CheckoutOrderListItem>()

        // Orders after the first are ignored, and with no orders none of the rows below are added.
        obj.orders.firstOrNull()?.let { checkoutOrder ->
            val dateOrderFormat = checkoutOrder.deliverySlotId?.let { slotId ->
                val foundSlot = checkoutOrder.availableDeliveryTime.firstOrNull()?.availableSlots
                    ?.firstOrNull { it.deliverySlotId == slotId }
                    ?: checkoutOrder.availableDeliveryTime.getOrNull(1)?.availableSlots
                        ?.firstOrNull { it.deliverySlotId == checkoutOrder.deliverySlotId }

                when {
                    // The header lookup searches only the first and second delivery-time groups,
                    // and the second search compares against the same slot id. A hit there formats
                    // its date with "d MMMM", giving a day number and a full month name such as "5
                    // March".
                    foundSlot != null -> {
                        resourceProvider.getString(
                            R.string.delivery_format,
                            foundSlot.deliveryDate.getDateStringFormat("d MMMM")
                        )
                    }
                    // The local slot counts only when its id matches; otherwise, or when no local
                    // slot exists, the plain delivery string is used, just as when deliverySlotId
                    // is null.
                    currentLocalSlot != null -> {
                        if (currentLocalSlot.deliverySlotId == slotId) {
                            resourceProvider.getString(
                                R.string.delivery_format,
                                currentLocalSlot.deliveryDate.getDateStringFormat("d MMMM")
                            )
                        } else {
                            resourceProvider.getString(R.string.delivery)
                        }
                    }
                    else -> {
                        resourceProvider.getString(R.string.delivery)
                    }
                }
            } ?: resourceProvider.getString(R.string.delivery)

            // isLast is false when sampling goods follow, so the sampling item draws the
            // bottom instead. The banner is shown only for type "checkout_banner" when
            // actionGoodsAvailable is 1.
            listItems.add(
                CheckoutOrderListItem.ProductsItem(
                    products = checkoutOrder.products,
                    restTimeEnd = obj.restTimeEnd,
                    currentTime = obj.currentTime,
                    imageMobile = obj.banner?.takeIf { it.type == "checkout_banner" }
                        ?.takeIf { checkoutOrder.actionGoodsAvailable == 1 }
                        ?.imageMobile,
                    deliveryTime = dateOrderFormat,
                    isLast = checkoutOrder.samplingGoods.isEmpty()
                )
            )

            // The sampling row closes the list section itself, matching isLast = false on the
            // products row above.
            if (checkoutOrder.samplingGoods.isNotEmpty()) {
                listItems.add(
                    CheckoutOrderListItem.SamplingGoodsItem(
                        samplingGoods = checkoutOrder.samplingGoods,
                        isLast = true
                    )
                )
            }

            // Only the first group whose type is express feeds this list; with no express group it
            // stays empty and no "see all" entry is added.
            val deliveryTimes = mutableListOf<DeliverySlotListItem>()
            checkoutOrder.availableDeliveryTime
                .firstOrNull { it.deliveryType == DeliveryTimeType.EXPRESS.id }
                ?.availableSlots
                ?.sortedBy { it.deliveryTimeStart }
                ?.let { sortedSlots ->
                    val slots = sortedSlots.take(TEN_SIZE)
                    // For example, with 12 express slots sorted by start time, the first ten are
                    // kept, and of those only the slots on the earliest slot's date become time
                    // rows; later dates are reached through the "see all" entry.
                    slots.takeIf { it.isNotEmpty() }?.let {
                        val slotDate = slots.first().deliveryDate
                        slots.filter { it.deliveryDate == slotDate }
                            .forEach { slot ->
                                deliveryTimes.add(
                                    DeliverySlotListItem.TimeItem(
                                        slotTime = slot.deliveryTimeStart.getDateStringFormat("HH:mm") +
                                                " - " + slot.deliveryTimeStop.getDateStringFormat("HH:mm"),
                                        availableSlotModel = slot
                                    )
                                )
                            }
                    }
                    // Offer the full list when the slots don't fit or span several days
                    if (sortedSlots.size > TEN_SIZE || sortedSlots.groupBy { it.deliveryDate }.size >= TWO_DATE) {
                        // The size and date checks use all sorted slots, not just the ten kept, so
                        // 12 slots on one day still add this entry, and so do 3 slots spread over
                        // two days.
                        deliveryTimes.add(
                            DeliverySlotListItem.SeeAllItem(
                                availableSlotModel = checkoutOrder.availableDeliveryTime,
                                expressDeliveryPrice = obj.expressDeliveryPrice,
                                currentSlotId = checkoutOrder.deliverySlotId
                            )
                        )
                    }
                }


            // If no group holds the order's slot id and the local slot doesn't match, the delivery
            // row gets a null slot and a non-express flag.
            var currentSlot: AvailableSlotModel? = null
            var isExpressDeliverySlotId = false
            // Every group is visited and later groups holding the id overwrite earlier results. A
            // group without the id sets the local slot only while no server slot has been found and
            // its id matches, so a server slot is never replaced by the local one.
            checkoutOrder.availableDeliveryTime.forEach { availableDeliveryTime ->
                availableDeliveryTime.availableSlots.find { checkoutOrder.deliverySlotId == it.deliverySlotId }
                    ?.let {
                        isExpressDeliverySlotId = availableDeliveryTime.deliveryType == DeliveryTimeType.EXPRESS.id
                        currentSlot = it
                    }
                    ?: run {
                        if (currentSlot == null && currentLocalSlot != null && currentLocalSlot.deliverySlotId == checkoutOrder.deliverySlotId) {
                            currentSlot = currentLocalSlot
                            isExpressDeliverySlotId =
                                currentLocalSlot.deliveryType == DeliveryTimeType.EXPRESS.id
                        }
                    }
            }

            // expressDeliverySlotDate receives the deliveryDate of the first unsorted express slot,
            // or 0L when there is none. The time list is emptied when the chosen slot is express.
            listItems.add(
                CheckoutOrderListItem.DeliveryItem(
                    expressDeliveryPrice = obj.expressDeliveryPrice,
                    expressDeliverySlotDate = checkoutOrder.availableDeliveryTime
                        .firstOrNull { it.deliveryType == DeliveryTimeType.EXPRESS.id }
                        ?.availableSlots?.firstOrNull()?.deliveryDate ?: 0L,
                    isExpressSlot = isExpressDeliverySlotId,
                    deliveryCost = checkoutOrder.valueResult.deliveryCost,
                    userData = obj.deliveryAddress.fullName,
                    fullAddress = obj.deliveryAddress.fullAddress,
                    commentCourier = obj.deliveryAddress.comment,
                    currentSlot = currentSlot,
                    expressDeliverySlots = if (isExpressDeliverySlotId) emptyList() else deliveryTimes,
                    availableSlots = checkoutOrder.availableDeliveryTime
                )
            )
            // The certificate box starts checked only when couponSumm is not empty.
            listItems.add(
                CheckoutOrderListItem.PaymentItem(
                    paymentInformationModel = checkoutOrder.paymentInformation,
                    availablePromoCodes = checkoutOrder.availablePromocodes,
                    promoCodeShortName = checkoutOrder.promocode,
                    isPromoCodeCheckBoxChecked = checkoutOrder.promocode != null,
                    couponSumm = checkoutOrder.valueResult.couponSumm,
                    isCertificateCheckBoxChecked = checkoutOrder.valueResult.couponSumm.isNotEmpty()
                )
            )

            // The total row is added last and is built from the same valueResult that supplies the
            // delivery cost and coupon sum above.
            listItems.add(
                CheckoutOrderListItem.TotalItem(checkoutOrder.valueResult)
            )
        }

        return FullCheckoutOrderModel(listItems, obj)
    }

    companion object {
        /**
         * The maximum number of express slots turned into time rows.
         */
        private const val TEN_SIZE = 10
        /**
         * The number of distinct delivery dates at which the "see all" entry is added.
         */
        private const val TWO_DATE = 2
    }
}
