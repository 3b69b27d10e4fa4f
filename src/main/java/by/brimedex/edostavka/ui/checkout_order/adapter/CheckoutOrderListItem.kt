/*
 * Models each kind of row in a checkout order list as a subclass of one sealed class, so code that
 * renders rows can switch over them with an exhaustive when and no else branch. Each row carries
 * the values it shows, taken from checkout network models.
 */
package by.brimedex.edostavka.ui.checkout_order.adapter

import by.brimedex.edostavka.model.network.basket.checkout.AvailableDeliveryTimeModel
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel
import by.brimedex.edostavka.model.network.basket.checkout.CheckoutOrderModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderProductModel
import by.brimedex.edostavka.ui.checkout_order.delivery_slot_adapter.DeliverySlotListItem

sealed class  CheckoutOrderListItem {

    /**
     * The two checkbox flags are var, so their state can change on the existing item. Data class
     * equality covers them too, so a flipped flag makes the item unequal to a copy taken before
     * the change.
     */
    data class PaymentItem(
        val paymentInformationModel: CheckoutOrderModel.PaymentInformationModel,
        val availablePromoCodes: List<CheckoutOrderModel.AvailablePromoCodeModel>,
        val promoCodeShortName: CheckoutOrderModel.PromoCodeShortName?,
        var isPromoCodeCheckBoxChecked: Boolean,
        val couponSumm:Float,
        var isCertificateCheckBoxChecked: Boolean
    ) : CheckoutOrderListItem()


    /**
     * Express delivery values sit beside the regular slot lists. currentSlot is nullable, so
     * readers must handle a missing slot.
     */
    data class DeliveryItem(
        val expressDeliveryPrice:Float,
        val expressDeliverySlotDate:Long,
        val isExpressSlot: Boolean,
        val deliveryCost: Float,
        val userData: String,
        val fullAddress: String,
        val commentCourier: String,

        val currentSlot: AvailableSlotModel?,
        val expressDeliverySlots: List<DeliverySlotListItem>,
        val availableSlots: List<AvailableDeliveryTimeModel>,
    ) : CheckoutOrderListItem()

    data class SamplingItem(
        val id: Long,
        val title:String,
        val nameSet: String,
        val description: String,
        val isLast: Boolean
    ) : CheckoutOrderListItem()

    data class TotalItem(
        val valueResult: CheckoutOrderModel.ValueResultModel,
    ) : CheckoutOrderListItem()

    data class ProductsItem(
        val products: List<PreOrderProductModel>,
        val restTimeEnd: Long,
        val currentTime: Long,
        val imageMobile: String?,
        val deliveryTime: String,
        val isLast: Boolean
    ) : CheckoutOrderListItem()

    data class SamplingGoodsItem(
        val isLast: Boolean,
        val samplingGoods: List<CheckoutOrderModel.SamplingGoodsModel>
    ) : CheckoutOrderListItem()

}
