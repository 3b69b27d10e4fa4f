/*
 * Loads the payment options for one preorder and sends the chosen option back. The screen sets the
 * group guid, head id and subtype id fields first, then calls loadData. That call collects the
 * repository flow into a StateFlow that starts as Loading. choosePreorderPayment builds its
 * request from the same guid and head id fields. It hands the resulting flow to the caller and
 * does not touch the shared state.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.PaymentModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import by.brimedex.edostavka.model.network.preorder.PreorderPaymentRequest
import by.brimedex.edostavka.repository.network.PreorderPaymentRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PreorderPaymentsResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val preorderPaymentRepository: PreorderPaymentRepository
) : ViewModel() {

    /**
     * Holds the current collection so that a repeated loadData can cancel it.
     */
    private var job: Job? = null

    private val preorderPaymentsState: MutableStateFlow<LoadingState<List<PaymentModel>>> =
        MutableStateFlow(LoadingState.Loading)
    val preorderPaymentsResult: StateFlow<LoadingState<List<PaymentModel>>> = preorderPaymentsState

    var argPreorderGroupGuid: String = ""
    var argPreorderHeadId: String = ""
    /**
     * Stays -1 until the screen assigns a real subtype id.
     */
    var paymentSubtypeId: Long = -1

    fun loadData() {
        // Cancelling the previous job leaves only the newest request writing to
        // preorderPaymentsState, so an older, slower response cannot overwrite newer results.
        job?.cancel()
        job = viewModelScope.launch {
            preorderPaymentRepository.getPreorderPayments(
                paymentSubtypeId = paymentSubtypeId,
                argPreorderGroupGuid = argPreorderGroupGuid,
                argPreorderHeadId = argPreorderHeadId
            ).collect {
                preorderPaymentsState.value = it
            }
        }
    }

    /**
     * The arguments are read at call time, so they must already hold the right preorder. The
     * caller must collect the returned flow to get the result.
     */
    fun choosePreorderPayment(paymentSubtypeId: Long?, clientToken: Long?): Flow<LoadingState<PreOrderResponse>> =
        preorderPaymentRepository.choosePreorderPayments(
            PreorderPaymentRequest(
                preorderGroupGuid = argPreorderGroupGuid,
                preorderHeadId = argPreorderHeadId,
                clientToken = clientToken,
                paymentSubtypeId = paymentSubtypeId
            )
        )
}
