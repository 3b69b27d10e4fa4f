/*
 * Wraps four preorder certificate API calls (fetch, add, delete and clear all) as cold flows of
 * LoadingState. Each flow first emits Loading, then emits one Success or Error built from the
 * response or the caught exception. The fetch path maps every response it receives to Success. The
 * three mutating paths first check response.errors and turn a non-empty list into an Error.
 * Nothing is sent until a flow is collected, and each collection sends a new request; the class
 * keeps no state besides its injected dependencies.
 */
package by.brimedex.edostavka.repository.network.checkout_order

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.ErrorModel
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.certificate.AddCertificateInPreorderRequest
import by.brimedex.edostavka.model.network.certificate.ClearAllCertificatesInPreorderRequest
import by.brimedex.edostavka.model.network.certificate.DeleteCertificateInPreorderRequest
import by.brimedex.edostavka.model.network.certificate.FullCertificateOrderResponse
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.PreorderCertificateMapper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * [CertificateOrderRepository]
 * Репозиторий для получения, добавления и удаления сертификатов в предзаказе
 */
@Singleton
class CertificateOrderRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Unlike the mutating methods, this one never looks at response.errors, so any response that
     * arrives is mapped straight to Success.
     */
    fun getPreorderCertificate(
        argPreorderGroupGuid: String,
        argPreorderHeadId: String
    ): Flow<LoadingState<FullCertificateOrderResponse>> {
        // flowOn(Dispatchers.IO) moves this whole builder onto IO: the request, the mapping and
        // the emits. The collector keeps its own dispatcher.
        return flow {
            // Loading goes out before the request starts, so a collector sees Loading and then one
            // terminal state.
            emit(LoadingState.Loading)
            // Exceptions thrown by the API call land in onFailure. Here they go through
            // getContentErrorWithYankProcessing, while the mutating methods use
            // generateValidateError instead.
            runCatching {
                authorizedRequestsApi.getPreorderCertificate(
                    preorderGroupGuid = argPreorderGroupGuid,
                    preorderHeadId = argPreorderHeadId
                )
            }.onSuccess { response ->
                emit(
                    LoadingState.Success(
                        data = PreorderCertificateMapper().transform(response)
                    )
                )
            }.onFailure { error ->
                emit(LoadingState.Error(error.getContentErrorWithYankProcessing(resourceProvider = resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A successful HTTP call can still report a business error through response.errors; that case
     * is emitted as Error, not Success.
     */
    fun addCertificate(
        addCertificateInPreorderRequest: AddCertificateInPreorderRequest
    ): Flow<LoadingState<FullCertificateOrderResponse>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                // The request object is passed through unchanged; this repository adds no fields
                // to it.
                authorizedRequestsApi.addCertificateInPreorder(addCertificateInPreorderRequest = addCertificateInPreorderRequest)
            }.onSuccess { response ->
                if (response.errors.isEmpty()) {
                    // Reached only when errors is empty. A new PreorderCertificateMapper is
                    // created for each response rather than shared.
                    emit(
                        LoadingState.Success(
                            data = PreorderCertificateMapper().transform(response)
                        )
                    )
                } else {
                    // Only the first entry is reported. For example, with two errors in the list
                    // only the first one's errorDescription reaches the UI. The same text is also
                    // used to build the ErrorModel below.
                    val error = response.errors.first().errorDescription
                    emit(
                        LoadingState.Error(
                            ErrorModelListItem.MessageItem(
                                message = error,
                                errorModel = ErrorModel(response.errors.first().errorDescription)
                            )
                        )
                    )
                }
            }.onFailure { error ->
                emit(LoadingState.Error(error.generateValidateError(
                    resourceProvider = resourceProvider
                )))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Follows the same Loading, then Success or Error sequence as addCertificate; only the
     * endpoint and request type differ.
     */
    fun deleteCertificate(
        deleteCertificateInPreorderRequest: DeleteCertificateInPreorderRequest
    ): Flow<LoadingState<FullCertificateOrderResponse>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.deleteCertificateInPreorder(deleteCertificateInPreorderRequest = deleteCertificateInPreorderRequest)
            }.onSuccess { response ->
                if (response.errors.isEmpty()) {
                    emit(
                        LoadingState.Success(
                            data = PreorderCertificateMapper().transform(response)
                        )
                    )
                } else {
                    // As in addCertificate, any later errors are dropped and the first description
                    // serves as both message and model.
                    val error = response.errors.first().errorDescription
                    emit(
                        LoadingState.Error(
                            ErrorModelListItem.MessageItem(
                                message = error,
                                errorModel = ErrorModel(response.errors.first().errorDescription)
                            )
                        )
                    )
                }
            }.onFailure { error ->
                emit(LoadingState.Error(error.generateValidateError(
                    resourceProvider = resourceProvider
                )))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same flow shape as the delete and add methods. The result is the full certificate state
     * after clearing, mapped the same way.
     */
    fun clearAllCertificates(
        clearAllCertificatesInPreorderRequest: ClearAllCertificatesInPreorderRequest
    ): Flow<LoadingState<FullCertificateOrderResponse>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.clearAllCertificatesInPreorder(clearAllCertificatesInPreorderRequest = clearAllCertificatesInPreorderRequest)
            }.onSuccess { response ->
                if (response.errors.isEmpty()) {
                    emit(
                        LoadingState.Success(
                            data = PreorderCertificateMapper().transform(response)
                        )
                    )
                } else {
                    // Takes the first server error only; the exception path below is separate and
                    // covers failed calls, not error lists.
                    val error = response.errors.first().errorDescription
                    emit(
                        LoadingState.Error(
                            ErrorModelListItem.MessageItem(
                                message = error,
                                errorModel = ErrorModel(response.errors.first().errorDescription)
                            )
                        )
                    )
                }
            }.onFailure { error ->
                emit(LoadingState.Error(error.generateValidateError(
                    resourceProvider = resourceProvider
                )))
            }
        }.flowOn(Dispatchers.IO)
    }

}
