/*
 * Wraps order-related API calls as cold flows that run on the IO dispatcher, each emitting Loading
 * first and then one Success or Error. Order details and cancellation results are combined with
 * the user's adult flag, so the mapped details are rebuilt whenever that flag changes. The edit
 * calls take an orderEditGuid string and convert their responses into StartToEditOrderResponse or
 * mapped product items. Failures become user-facing errors through two resource-provider
 * extensions: one for loading details and products, the other for edit and check actions.
 */
package by.brimedex.edostavka.repository.network

import android.content.Context
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.LoadingStateWithNothing
import by.brimedex.edostavka.model.network.order.DetailsOrderResponse
import by.brimedex.edostavka.model.network.order.EditProductInOrderRequest
import by.brimedex.edostavka.model.network.order.StartToEditFullOrderResponse
import by.brimedex.edostavka.model.network.order.StartToEditOrderResponse
import by.brimedex.edostavka.model.network.order.edit.FullEditDetailsProductInOrderResponse
import by.brimedex.edostavka.repository.network.basket.RepeatOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.DetailsEditOrderMapper
import by.brimedex.edostavka.utils.mapper.DetailsOrderMapper
import by.brimedex.edostavka.utils.mapper.OrderCheckMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt supplies one shared instance, so these flows hold no per-caller state; each collection
 * starts a fresh request.
 */
@Singleton
class DetailsOrderRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    @ApplicationContext private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val repeatOrderRepository: RepeatOrderRepository,
) {

    /**
     * combine emits nothing until both the server flow and the adult flag have emitted once, then
     * emits again whenever either changes, so a flag change remaps the last server result with a
     * new DetailsOrderMapper. Any state that is neither Success nor Error is passed on as Loading.
     */
    fun getDetailsOrder(orderId: Long) = getDetailsOrderServer(orderId).combine(
        userPreferencesRepository.getIsAdult()
    ) { result: LoadingState<DetailsOrderResponse>, isAdult: Boolean ->
        when (result) {
            is LoadingState.Success -> LoadingState.Success(
                DetailsOrderMapper(
                    context,
                    isAdult
                ).transform(result.data)
            )

            is LoadingState.Error -> LoadingState.Error(result.cause)
            else -> LoadingState.Loading
        }
    }

    /**
     * Same mapping as getDetailsOrder, but the source is RepeatOrderRepository.cancelOrder, whose
     * emissions the lambda requires to be LoadingState<DetailsOrderResponse>.
     */
    fun cancelOrder(orderId: Long) = repeatOrderRepository.cancelOrder(orderId).combine(
        userPreferencesRepository.getIsAdult()
    ) { result: LoadingState<DetailsOrderResponse>, isAdult: Boolean ->
        when (result) {
            is LoadingState.Success -> LoadingState.Success(
                DetailsOrderMapper(
                    context,
                    isAdult
                ).transform(result.data)
            )

            is LoadingState.Error -> LoadingState.Error(result.cause)
            else -> LoadingState.Loading
        }
    }

    /**
     * Only getDetailsOrder uses this. flowOn moves the request and the emissions to
     * Dispatchers.IO, while the combine in getDetailsOrder runs in the collector's context.
     */
    private fun getDetailsOrderServer(orderId: Long) = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.getOrder(orderId)
        }.onSuccess {
            emit(LoadingState.Success(it))
        }.onFailure {
            // Detail and product loads convert errors with getContentErrorWithYankProcessing,
            // while the edit and check calls use generateValidateError.
            emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    fun startToEditOrder(orderId: Long) = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.startToEditOrder(orderId)
        }.onSuccess {
            emit(LoadingState.Success(it))
        }.onFailure {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * This API call returns a raw Retrofit Response, so an HTTP error status arrives here as a
     * success rather than as a thrown exception.
     */
    fun stopToEditOrder() = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.stopToEditOrder()
        }.onSuccess {
            // Only 200 and 204 count as success, checked through ApiError codes; for example, a
            // 409 is wrapped in HttpException so it goes through the same generateValidateError
            // conversion as thrown failures.
            if (it.code() != ApiError.OK.code && it.code() != ApiError.NO_CONTENT.code) {
                emit(
                    LoadingState.Error(
                        HttpException(it).generateValidateError(resourceProvider)
                    )
                )
            } else emit(LoadingState.Success(it))
        }.onFailure {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Takes the orderEditGuid string and, like stopToEditOrder, checks the raw Response status
     * itself.
     */
    fun completeEditOrder(orderEditGuid: String) = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.completeEditOrder(orderEditGuid)
        }.onSuccess {
            // This call also accepts CREATED besides OK and NO_CONTENT, so a 201 response emits
            // Success.
            if (it.code() != ApiError.OK.code
                && it.code() != ApiError.NO_CONTENT.code
                && it.code() != ApiError.CREATED.code
            ) {
                emit(
                    LoadingState.Error(
                        HttpException(it).generateValidateError(resourceProvider)
                    )
                )
            } else emit(LoadingState.Success(it))
        }.onFailure {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    fun getDetailsEditOrderProducts(orderEditGuid: String) = flow {
        // Uses LoadingStateWithNothing rather than LoadingState, so collectors must handle that
        // type's Loading, Success and Error cases.
        emit(LoadingStateWithNothing.Loading)
        runCatching {
            authorizedRequestsApi.getDetailsEditOrderProducts(orderEditGuid)
        }.onSuccess {
            emit(
                LoadingStateWithNothing.Success(
                    DetailsEditOrderMapper(
                        resourceProvider = resourceProvider,
                        context = context
                    ).transform(
                        it
                    )
                )
            )
        }.onFailure {
            emit(LoadingStateWithNothing.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The API returns a StartToEditFullOrderResponse, as the typed lambda in
     * editDetailsProductInOrderQuantity shows. Here it is reduced to a StartToEditOrderResponse,
     * and the mapped item list is dropped.
     */
    fun editProductInOrderQuantity(
        orderEditGuid: String,
        editProductInOrderRequest: EditProductInOrderRequest
    ) = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.editProductInOrderQuantity(
                orderEditGuid = orderEditGuid,
                editProductInOrderRequest = editProductInOrderRequest
            )
        }.onSuccess {
            // Copies the header fields unchanged. Each product keeps only productId, productName
            // and imageUrl, which is stored in the images field.
            emit(
                LoadingState.Success(
                    StartToEditOrderResponse(
                        orderEditGuid = it.orderEditGuid,
                        result = it.result,
                        restTimeEnd = it.restTimeEnd,
                        currentTime = it.currentTime,
                        products = it.products.map {
                            // This inner it is the product being mapped and shadows the outer
                            // response it, so the response fields must be read outside this
                            // lambda.
                            StartToEditOrderResponse.ProductModel(
                                productId = it.productId,
                                productName = it.productName,
                                images = it.imageUrl
                            )
                        },
                        resultDescription = it.resultDescription,
                    )
                )
            )
        }.onFailure {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Makes the same request as editProductInOrderQuantity but returns both the
     * DetailsEditOrderMapper items and the trimmed StartToEditOrderResponse in one
     * FullEditDetailsProductInOrderResponse, so a caller can refresh the product list and the edit
     * state from one call.
     */
    fun editDetailsProductInOrderQuantity(
        orderEditGuid: String,
        editProductInOrderRequest: EditProductInOrderRequest
    ) = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.editProductInOrderQuantity(
                orderEditGuid = orderEditGuid,
                editProductInOrderRequest = editProductInOrderRequest
            )
        }.onSuccess { response: StartToEditFullOrderResponse ->
            emit(
                LoadingState.Success(
                    FullEditDetailsProductInOrderResponse(
                        items = DetailsEditOrderMapper(
                            resourceProvider = resourceProvider,
                            context = context
                        ).transform(response),
                        startToEditOrderResponse = StartToEditOrderResponse(
                            orderEditGuid = response.orderEditGuid,
                            result = response.result,
                            restTimeEnd = response.restTimeEnd,
                            currentTime = response.currentTime,
                            products = response.products.map {
                                // The per-product reduction matches editProductInOrderQuantity, so
                                // a change to one mapping needs the same change in the other.
                                StartToEditOrderResponse.ProductModel(
                                    productId = it.productId,
                                    productName = it.productName,
                                    images = it.imageUrl
                                )
                            },
                            resultDescription = response.resultDescription,
                        )
                    )
                )
            )
        }.onFailure {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The orderId is sent as the API's marketId argument and the phone as receiverPhone. The
     * response is transformed by a new OrderCheckMapper before it is emitted.
     */
    fun getOrderCheck(orderId: Long, phone: String) = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.getOrderCheckData(
                marketId = orderId,
                receiverPhone = phone
            )
        }.onSuccess {
            emit(LoadingState.Success(OrderCheckMapper().transform(it)))
        }.onFailure {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)
}
