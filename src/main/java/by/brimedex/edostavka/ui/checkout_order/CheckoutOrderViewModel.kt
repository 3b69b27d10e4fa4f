/*
 * Exposes the checkout order state for the screen and passes checkout, promo code, basket and
 * analytics actions on to injected repositories. The checkout state is copied from the
 * repository's flow into a private MutableStateFlow that starts as Loading, so observers see only
 * Loading until loadData has been called. Two job fields let repeated calls to loadData and
 * updatePreorder replace their earlier collector rather than add another one. The remaining
 * methods hand back the repository call's result as is and never write to checkoutOrderState.
 */
package by.brimedex.edostavka.ui.checkout_order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.analytics.ProductAnalyticsItem
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel
import by.brimedex.edostavka.model.network.basket.checkout.FullCheckoutOrderModel
import by.brimedex.edostavka.model.network.certificate.ClearAllCertificateRequest
import by.brimedex.edostavka.model.network.order.AddPreorderProductRequest
import by.brimedex.edostavka.model.network.order.DeliverySlotRequest
import by.brimedex.edostavka.model.network.preorder.CreateOrderRequest
import by.brimedex.edostavka.model.network.promo_code.AddPromoCodeRequest
import by.brimedex.edostavka.model.network.promo_code.DeletePromoCodeRequest
import by.brimedex.edostavka.repository.network.PromoCodesRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

@HiltViewModel
class CheckoutOrderViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val checkoutOrderRepository: CheckoutOrderRepository,
    private val promoCodesRepository: PromoCodesRepository,
    private val basketRepository: BasketRepository,
    private val eventsUserRepository: EventsUserRepository
) :
    ViewModel() {

    /**
     * Starts as Loading, so observers get Loading until the collector started by loadData receives
     * its first emission from the repository.
     */
    private val checkoutOrderState: MutableStateFlow<LoadingState<FullCheckoutOrderModel>> =
        MutableStateFlow(LoadingState.Loading)

    /**
     * The same object as checkoutOrderState, exposed through the read-only type so callers outside
     * cannot set values.
     */
    val checkoutOrderResult: StateFlow<LoadingState<FullCheckoutOrderModel>> = checkoutOrderState

    /**
     * Holds the collector started by loadData so that a later call can cancel it.
     */
    private var job: Job? = null

    var orderGroupId = 0L
    var preorderHeadId = 0L
    var promocode = ""

    fun loadData() {
        // Cancelling first keeps at most one collector on fullCheckoutStateResult; without this,
        // each call would add another coroutine writing to the same state.
        job?.cancel()
        job = viewModelScope.launch {
            // Each emitted LoadingState replaces the current value. Collection lasts until the
            // flow completes, the job is cancelled, or viewModelScope is cancelled when the
            // ViewModel is cleared.
            checkoutOrderRepository.fullCheckoutStateResult.collect {
                checkoutOrderState.value = it
            }
        }
    }

    private var jobUpdatePreorder: Job? = null
    fun updatePreorder(preorderGroupGuid: String) {
        // A new call cancels the collection of the previous update, so only the latest
        // preorderGroupGuid keeps running.
        jobUpdatePreorder?.cancel()
        jobUpdatePreorder = viewModelScope.launch {
            // Collected only to run the update; the emitted values are not used here
            checkoutOrderRepository.updatePreOrder(preorderGroupGuid).collect()
        }
    }

    /**
     * Returns the repository's result unchanged; nothing here touches checkoutOrderState, so any
     * refresh of the screen state after a change depends on the repository's flow.
     */
    fun deletePromoCode(deletePromoCodeRequest: DeletePromoCodeRequest) =
        promoCodesRepository.deletePromoCode(deletePromoCodeRequest)

    fun addPromoCode(addPromoCodeRequest: AddPromoCodeRequest) =
        promoCodesRepository.addPromoCode(addPromoCodeRequest)

    fun updatePreorderProductQuantity(addPreorderProductRequest: AddPreorderProductRequest) =
        checkoutOrderRepository.updatePreorderProductQuantity(addPreorderProductRequest)

    fun setDeliverySlot(
        deliverySlotRequest: DeliverySlotRequest,
        availableSlotModel: AvailableSlotModel
    ) =
        checkoutOrderRepository.setDeliverySlot(deliverySlotRequest, availableSlotModel)

    fun createOrder(createOrderRequest: CreateOrderRequest) =
        checkoutOrderRepository.createOrder(createOrderRequest)

    /**
     * orderGroupId here is the parameter, which shadows the field of the same name; the field is
     * not used.
     */
    fun createOnlinePayment(orderGroupId: Long) =
        checkoutOrderRepository.createOnlinePayment(orderGroupId)

    /**
     * Unlike the methods around it, this returns nothing to the caller.
     */
    fun clearBasketLocale() {
        basketRepository.clearBasketLocale()
    }

    fun clearAllCertificates(clearAllCertificateRequest: ClearAllCertificateRequest) =
        checkoutOrderRepository.clearAllCertificates(clearAllCertificateRequest)

    fun logAddPaymentInfo(paymentType: String, listOfProductAnalyticsItem: List<ProductAnalyticsItem>) =
        eventsUserRepository.logAddPaymentInfo(paymentType, listOfProductAnalyticsItem)

    fun logAddShippingInfo(shippingTime: String, listOfProductAnalyticsItem: List<ProductAnalyticsItem>) =
        eventsUserRepository.logAddShippingInfo(shippingTime, listOfProductAnalyticsItem)

    fun logPurchase(
        listOfProductAnalyticsItem: List<ProductAnalyticsItem>,
        value: Float,
        transactionId: String,
        coupon: String
    ) =
        eventsUserRepository.logPurchase(listOfProductAnalyticsItem, value, transactionId, coupon)
}
