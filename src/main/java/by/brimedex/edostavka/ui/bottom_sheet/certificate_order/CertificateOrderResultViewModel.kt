/*
 * Holds the certificates applied to one preorder, which is identified by the group guid and head
 * id fields that the caller sets before any request. loadData streams the repository's loading
 * states into certificateOrderResult. The add, use and delete calls return their repository flows
 * to the caller and never touch that state.
 */
package by.brimedex.edostavka.ui.bottom_sheet.certificate_order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.certificate.AddCertificateInPreorderRequest
import by.brimedex.edostavka.model.network.certificate.DeleteCertificateInPreorderRequest
import by.brimedex.edostavka.model.network.certificate.FullCertificateOrderResponse
import by.brimedex.edostavka.repository.network.checkout_order.CertificateOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CertificateOrderResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val certificateOrderRepository: CertificateOrderRepository
) : ViewModel() {

    /**
     * This is the collection started by loadData, kept so that a repeated call can cancel it
     * first.
     */
    private var job: Job? = null

    /**
     * The state starts as Loading, so observers see loading until the repository emits its first
     * state.
     */
    private val certificateOrderState =
        MutableStateFlow<LoadingState<FullCertificateOrderResponse>>(
            LoadingState.Loading
        )
    val certificateOrderResult: StateFlow<LoadingState<FullCertificateOrderResponse>> = certificateOrderState

    /**
     * These identifiers go into every request and stay empty strings until set. Each call reads
     * them when it builds its request.
     */
    var argPreorderGroupGuid: String = ""
    var argPreorderHeadId: String = ""
    var certificateId: String = ""

    fun loadData() {
        // Cancelling the previous job stops an older collection from overwriting the state after a
        // newer load has started.
        job?.cancel()
        job = viewModelScope.launch {
            certificateOrderRepository.getPreorderCertificate(
                argPreorderGroupGuid,
                argPreorderHeadId
            )
                .collect {
                    certificateOrderState.value = it
                }
        }
    }

    /**
     * Applies the certificate named by the certificateId field, without a price.
     */
    fun addCertificate(): Flow<LoadingState<FullCertificateOrderResponse>> {
        return certificateOrderRepository.addCertificate(
            AddCertificateInPreorderRequest(
                argPreorderGroupGuid,
                argPreorderHeadId,
                certificateId
            )
        )
    }

    fun deleteCertificate(couponPayId: Long): Flow<LoadingState<FullCertificateOrderResponse>> {
        return certificateOrderRepository.deleteCertificate(
            DeleteCertificateInPreorderRequest(
                argPreorderGroupGuid,
                argPreorderHeadId,
                couponPayId
            )
        )
    }

    /**
     * The id comes from the parameter, which shadows the certificateId field, and the price is
     * sent as well.
     */
    fun useCertificate(certificateId: String, price: String): Flow<LoadingState<FullCertificateOrderResponse>> {
        return certificateOrderRepository.addCertificate(
            AddCertificateInPreorderRequest(
                argPreorderGroupGuid,
                argPreorderHeadId,
                certificateId,
                price
            )
        )
    }
}
