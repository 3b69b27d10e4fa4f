/*
 * Wraps the checkout network calls as cold flows that run on Dispatchers.IO and emit Loading, then
 * one Success or Error. A shared StateFlow holds the full checkout model, and several calls
 * refresh it from their responses through CheckoutOrderMapper. Each mapping uses the delivery slot
 * last accepted by setDeliverySlot. getAvailableDeliveryTimes derives its values from that shared
 * state, so it follows whichever call last wrote it. Nothing runs until a returned flow is
 * collected.
 */
package by.brimedex.edostavka.repository.network.checkout_order

import android.content.Context

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.AvailableDeliveryTimeResponse
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel
import by.brimedex.edostavka.model.network.basket.checkout.FullCheckoutOrderModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import by.brimedex.edostavka.model.network.certificate.ClearAllCertificateRequest
import by.brimedex.edostavka.model.network.order.AddPreorderProductRequest
import by.brimedex.edostavka.model.network.order.DeliverySlotRequest
import by.brimedex.edostavka.model.network.preorder.CreateOrderRequest
import by.brimedex.edostavka.model.network.preorder.CreateOrderResponse
import by.brimedex.edostavka.model.network.preorder.OnlinePaymentResponse
import by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details.adapter.PreorderDetailsListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.AvailableDeliveryMapper
import by.brimedex.edostavka.utils.mapper.CheckoutOrderMapper
import by.brimedex.edostavka.utils.mapper.PreOrderDetailsMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import retrofit2.HttpException

class CheckoutOrderRepository(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
    private val context: Context,
) {

    /**
     * Null until setDeliverySlot succeeds. After that it holds the slot the server accepted, and
     * every later CheckoutOrderMapper gets it as currentLocalSlot.
     */
    private var currentSlot: AvailableSlotModel? = null

    /**
     * Starts as Loading, so collectors see Loading until a call writes a result.
     */
    private val fullCheckoutState =
        MutableStateFlow<LoadingState<FullCheckoutOrderModel>>(LoadingState.Loading)
    /**
     * Read-only view of the same state for collectors outside the repository.
     */
    val fullCheckoutStateResult: StateFlow<LoadingState<FullCheckoutOrderModel>>
        get() = fullCheckoutState

    /**
     * Rebuilds the shared state from a response the caller already holds, with no network call.
     * The result is always Success and is mapped with the current slot.
     */
    fun updateFullCheckoutState(preOrderResponse: PreOrderResponse) {
        fullCheckoutState.value = LoadingState.Success(
            CheckoutOrderMapper(
                resourceProvider = resourceProvider,
                currentLocalSlot = currentSlot
            ).transform(preOrderResponse)
        )
    }

    fun getAvailableDeliveryTimes(): Flow<LoadingState<AvailableDeliveryTimeResponse>> {
        // mapLatest re-runs on each new state value and cancels a mapping still in progress when a
        // newer value arrives. Loading and Error pass through, with Error keeping its cause; only
        // Success is turned into delivery times.
        return fullCheckoutState.mapLatest {
            return@mapLatest when (it) {
                is LoadingState.Error -> LoadingState.Error(it.cause)
                LoadingState.Loading -> LoadingState.Loading
                is LoadingState.Success -> {
                    // Uses the raw preOrderResponse kept inside the mapped model, not the mapped
                    // fields.
                    LoadingState.Success(
                        AvailableDeliveryMapper(context).transform(
                            it.data.preOrderResponse
                        )
                    )
                }
            }

        }
    }

    fun updatePreOrder(preorderGroupGuid: String): Flow<LoadingState<FullCheckoutOrderModel>> =
        flow {
            // The shared state is reset before the request, so getAvailableDeliveryTimes
            // collectors also show Loading while this loads.
            fullCheckoutState.value = LoadingState.Loading
            emit(LoadingState.Loading)
            // Any thrown exception, network or HTTP, lands in onFailure instead of ending the
            // flow.
            runCatching {
                authorizedRequestsApi.getPreOrder(preorderGroupGuid)
            }.onSuccess {
                val model = CheckoutOrderMapper(
                    resourceProvider = resourceProvider,
                    currentLocalSlot = currentSlot
                ).transform(it)
                fullCheckoutState.value = LoadingState.Success(model)
                emit(
                    LoadingState.Success(
                        model
                    )
                )
            }.onFailure {
                // On failure the shared state and the returned flow both get an Error, each
                // converted with getContentErrorWithYankProcessing.
                fullCheckoutState.value =
                    LoadingState.Error(
                        it.getContentErrorWithYankProcessing(
                            resourceProvider = resourceProvider
                        )
                    )
                emit(
                    LoadingState.Error(
                        it.getContentErrorWithYankProcessing(
                            resourceProvider = resourceProvider
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * A quieter refresh. The shared state is written only on success, so while loading and on
     * failure it keeps its previous value and dependent screens do not flicker.
     */
    fun updatePreOrderWithoutChangeState(preorderGroupGuid: String): Flow<LoadingState<FullCheckoutOrderModel>> =
        flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.getPreOrder(preorderGroupGuid)
            }.onSuccess {
                val model = CheckoutOrderMapper(
                    resourceProvider = resourceProvider,
                    currentLocalSlot = currentSlot
                ).transform(it)
                fullCheckoutState.value = LoadingState.Success(model)
                emit(
                    LoadingState.Success(
                        model
                    )
                )
            }.onFailure {
                // Only the returned flow sees the error here; the shared state is left as it was.
                emit(
                    LoadingState.Error(
                        it.getContentErrorWithYankProcessing(
                            resourceProvider = resourceProvider
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Fetches one preorder's details as list items. The shared checkout state is never touched.
     */
    fun getPreorderDetails(
        argPreorderGroupGuid: String,
        argPreorderHeadId: String,
    ): Flow<LoadingState<List<PreorderDetailsListItem>>> =
        flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.getPreorderDetails(argPreorderGroupGuid, argPreorderHeadId)
            }.onSuccess {
                // Mapped with a context-based mapper rather than the resource provider used by the
                // checkout mappers.
                emit(LoadingState.Success(PreOrderDetailsMapper(context).transform(it)))
            }.onFailure {
                emit(
                    LoadingState.Error(
                        it.getContentErrorWithYankProcessing(
                            resourceProvider = resourceProvider
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The response is a full checkout payload, so the shared state is refreshed from it. The
     * caller receives only a marker Success and reads the new model from fullCheckoutStateResult.
     */
    fun updatePreorderProductQuantity(addPreorderProductRequest: AddPreorderProductRequest): Flow<LoadingState<Any>> =
        flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.updatePreorderProductQuantity(addPreorderProductRequest)
            }.onSuccess {
                fullCheckoutState.value = LoadingState.Success(
                    CheckoutOrderMapper(
                        resourceProvider = resourceProvider,
                        currentLocalSlot = currentSlot
                    ).transform(it)
                )
                emit(
                    LoadingState.Success(
                        Any()
                    )
                )
            }.onFailure {
                // Quantity and later mutation errors go through generateValidateError, not the
                // preorder-loading error conversion.
                emit(
                    LoadingState.Error(
                        generateValidateError(
                            exception = it,
                            resourceProvider = resourceProvider
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The chosen slot is stored only after the server accepts the request. On failure both the
     * previous slot and the shared state stay unchanged.
     */
    fun setDeliverySlot(
        deliverySlotRequest: DeliverySlotRequest,
        availableSlotModel: AvailableSlotModel
    ): Flow<LoadingState<FullCheckoutOrderModel>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.setDeliverySlot(deliverySlotRequest)
        }.onSuccess {
            // Must be assigned before the mapper below is built, or the new model would be mapped
            // with the previous slot.
            currentSlot = availableSlotModel
            val model = CheckoutOrderMapper(
                resourceProvider = resourceProvider,
                currentLocalSlot = currentSlot
            ).transform(it)
            fullCheckoutState.value = LoadingState.Success(model)
            emit(
                LoadingState.Success(
                    model
                )
            )
        }.onFailure {
            emit(
                LoadingState.Error(
                    generateValidateError(
                        exception = it,
                        resourceProvider = resourceProvider
                    )
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The API returns a Retrofit Response here, so HTTP errors that do not throw must be checked
     * by status code. The shared checkout state is not changed either way.
     */
    fun removePreOrder(): Flow<LoadingState<Any>> =
        flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.removePreorder()
            }.onSuccess {
                // Exactly three codes count as success: NO_CONTENT, CREATED and OK. Any other
                // status is wrapped in HttpException, so generateValidateError treats it the same
                // way as a thrown HTTP error.
                if (it.code() != ApiError.NO_CONTENT.code && it.code() != ApiError.CREATED.code && it.code() != ApiError.OK.code) {
                    emit(
                        LoadingState.Error(
                            generateValidateError(
                                exception = HttpException(it),
                                resourceProvider = resourceProvider
                            )
                        )
                    )
                } else {
                    emit(
                        LoadingState.Success(
                            Any()
                        )
                    )
                }
            }.onFailure {
                emit(
                    LoadingState.Error(
                        generateValidateError(
                            exception = it,
                            resourceProvider = resourceProvider
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The server response is passed through unmapped, and the shared state is left alone.
     */
    fun createOrder(createOrderRequest: CreateOrderRequest): Flow<LoadingState<CreateOrderResponse>> =
        flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.createOrder(createOrderRequest)
            }.onSuccess {
                emit(LoadingState.Success(it))
            }.onFailure {
                emit(
                    LoadingState.Error(
                        generateValidateError(
                            exception = it,
                            resourceProvider = resourceProvider
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Takes the numeric order group id from an earlier createOrder result. It returns the payment
     * response as is, without touching the shared state.
     */
    fun createOnlinePayment(orderGroupId: Long): Flow<LoadingState<OnlinePaymentResponse>> =
        flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.createOnlinePayment(orderGroupId)
            }.onSuccess {
                emit(LoadingState.Success(it))
            }.onFailure {
                emit(
                    LoadingState.Error(
                        generateValidateError(
                            exception = it,
                            resourceProvider = resourceProvider
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Like setDeliverySlot, the response is a full checkout payload. It replaces the shared state
     * and is also returned, mapped with the current slot.
     */
    fun clearAllCertificates(clearAllCertificateRequest: ClearAllCertificateRequest): Flow<LoadingState<FullCheckoutOrderModel>> =
        flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.clearAllCertificates(clearAllCertificateRequest)
            }.onSuccess {
                val model = CheckoutOrderMapper(
                    resourceProvider = resourceProvider,
                    currentLocalSlot = currentSlot
                ).transform(it)
                fullCheckoutState.value = LoadingState.Success(model)
                emit(LoadingState.Success(model))
            }.onFailure {
                emit(
                    LoadingState.Error(
                        generateValidateError(
                            exception = it,
                            resourceProvider = resourceProvider
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
}
