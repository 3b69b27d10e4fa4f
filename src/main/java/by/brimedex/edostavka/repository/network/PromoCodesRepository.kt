/*
 * Wraps the promo-code endpoints of the authorized API as cold flows that report progress through
 * LoadingState. Each flow emits Loading, makes one API call inside runCatching, then emits one
 * Success or Error, with that work running on the IO dispatcher. Add and delete pass the server
 * response to CheckoutOrderRepository before checking it, so checkout state is updated even when
 * the reply carries an error description. Every new collection repeats the request.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.ErrorModel
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.promo_code.AddPromoCodeRequest
import by.brimedex.edostavka.model.network.promo_code.DeletePromoCodeRequest
import by.brimedex.edostavka.model.network.promo_code.PromoCodeModel
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Singleton scope shares one instance across injections; the class keeps no mutable state of its
 * own.
 */
@Singleton
class PromoCodesRepository @Inject constructor(
    private val checkoutOrderRepository: CheckoutOrderRepository,
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Failures here go through the content-error mapping, unlike add and delete, which use the
     * validation-error mapping.
     */
    fun getPromoCodes(): Flow<LoadingState<List<PromoCodeModel>>> =
        flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.getPromoCodes()
            }.onSuccess { response ->
                emit(LoadingState.Success(response.promocodes))
            }.onFailure { ex ->
                emit(LoadingState.Error(ex.getContentErrorWithYankProcessing(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)

    fun deletePromoCode(deletePromoCodeRequest: DeletePromoCodeRequest): Flow<LoadingState<Any>> =
        flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.deletePromoCode(deletePromoCodeRequest)
            }.onSuccess { response ->
                checkoutOrderRepository.updateFullCheckoutState(response)
                // A non-blank errorDescription turns a delivered response into an Error whose
                // message and model both carry that text; null or whitespace-only text such as "
                // " falls through to Success.
                response.errorDescription?.let {
                    if (it.isNotBlank()) {
                        emit(
                            LoadingState.Error(
                                ErrorModelListItem.MessageItem(it, ErrorModel(it))
                            )
                        )
                        // Leaves the flow builder so no Success follows the Error.
                        return@flow
                    }
                }
                // Success holds only a placeholder object; the response data went to
                // CheckoutOrderRepository above.
                emit(LoadingState.Success(Any()))
            }.onFailure { ex ->
                emit(LoadingState.Error(ex.generateValidateError(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Same steps as deletePromoCode, with only the request type and endpoint changed.
     */
    fun addPromoCode(addPromoCodeRequest: AddPromoCodeRequest): Flow<LoadingState<Any>> =
        flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.addPromoCode(addPromoCodeRequest)
            }.onSuccess { response ->
                checkoutOrderRepository.updateFullCheckoutState(response)
                response.errorDescription?.let {
                    if (it.isNotBlank()) {
                        emit(
                            LoadingState.Error(
                                ErrorModelListItem.MessageItem(it, ErrorModel(it))
                            )
                        )
                        return@flow
                    }
                }
                emit(LoadingState.Success(Any()))
            }.onFailure { ex ->
                emit(LoadingState.Error(ex.generateValidateError(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
}
