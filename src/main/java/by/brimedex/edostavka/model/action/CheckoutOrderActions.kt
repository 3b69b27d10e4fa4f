/*
 * Lists the actions the checkout order screen can raise as subtypes of one sealed class, so a
 * handler can match them with an exhaustive when. Subtypes without data are singletons. The others
 * carry ids, a promo code, a delivery slot or a client token, and some also carry a view callback
 * for reporting the result back.
 */
package by.brimedex.edostavka.model.action

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.interfaces.TextInputLayoutCallback
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel

sealed class CheckoutOrderActions {

    class OpenProduct(val productModel: ProductListingModel) : CheckoutOrderActions()

    /**
     * The quantity is a Float, so fractional amounts pass through unchanged.
     */
    class AddProduct(
        val productId: Long,
        val quantityInBasket: Float,
        val restContractorPartyId: Long,
        val marketingType: Long,
        val discountGroupId: Long,
        val addBasketButtonCallback: AddBasketButtonCallback
    ) : CheckoutOrderActions()

    class AddPromoCode(val promoCode: String, val textInputLayoutCallback: TextInputLayoutCallback) :
        CheckoutOrderActions()

    class DeletePromoCode(val textInputLayoutCallback: TextInputLayoutCallback) :
        CheckoutOrderActions()

    object ClearAllCoupons : CheckoutOrderActions()

    /**
     * This is declared as a class with no fields rather than an object, so each instance is a
     * separate value and a when must test it with is rather than by equality.
     */
    class OpenSampling : CheckoutOrderActions()

    class OpenPayment(val clientToken: Long?) : CheckoutOrderActions()

    class OpenDetailsProducts(
        val deliveryTime: String,
    ) : CheckoutOrderActions()

    class OpenAllDeliverySlots(
        val currentSlotId: Long?, val expressDeliveryPrice: Float, val isOpenExpressDelivery: Boolean
    ) : CheckoutOrderActions()

    class ChooseDeliverySlot(
        val availableSlotModel: AvailableSlotModel
    ) : CheckoutOrderActions()

    object ShowReserveEndYankee : CheckoutOrderActions()
    object OpenActionGoodsAvailable : CheckoutOrderActions()

    class LogShippingInfo(
        val date: Long,
        val time: Long,
        val expressStatus: String,
    ) : CheckoutOrderActions()

    object OpenCertificate : CheckoutOrderActions()

    object OpenConfirmation18YearsOld : CheckoutOrderActions()
}
