/*
 * Turns two preorder identifiers, assigned by the caller, into repository requests for the
 * change-payment dialog. One request clears every certificate on the preorder and the other
 * refreshes the preorder. Both methods read the fields at call time, so the caller must set them
 * before calling. Each method returns the repository's flow of loading states as it is, and the
 * ViewModel launches no work itself.
 */
package by.brimedex.edostavka.ui.dialog.change_payment

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.checkout.FullCheckoutOrderModel
import by.brimedex.edostavka.model.network.certificate.ClearAllCertificatesInPreorderRequest
import by.brimedex.edostavka.model.network.certificate.FullCertificateOrderResponse
import by.brimedex.edostavka.repository.network.checkout_order.CertificateOrderRepository
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ChangePaymentViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val certificateOrderRepository: CertificateOrderRepository,
    private val checkoutOrderRepository: CheckoutOrderRepository
): ViewModel() {

    /**
     * Assigned from outside before any request; a later change affects only requests built after
     * it.
     */
    var argPreorderGroupGuid: String = ""
    var argPreorderHeadId: String = ""

    /**
     * Passes both fields to the request in the order group guid, then head id.
     */
    fun clearAllCertificates(): Flow<LoadingState<FullCertificateOrderResponse>> {
        return certificateOrderRepository.clearAllCertificates(
            ClearAllCertificatesInPreorderRequest(
                argPreorderGroupGuid,
                argPreorderHeadId
            )
        )
    }

    /**
     * Sends only the group guid; the head id set above is not used here.
     */
    fun updatePreOrder(): Flow<LoadingState<FullCheckoutOrderModel>> {
        return checkoutOrderRepository.updatePreOrderWithoutChangeState(argPreorderGroupGuid)
    }

}
