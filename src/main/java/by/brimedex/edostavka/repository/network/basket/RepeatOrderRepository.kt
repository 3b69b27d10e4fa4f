/*
 * Wraps two authorized API calls, cancelling an order and repeating the last order, as cold flows
 * of loading state. Each flow emits Loading, runs the call inside runCatching, then emits Success
 * with the response or Error built from the caught throwable. flowOn moves that work onto
 * Dispatchers.IO, and nothing runs until a flow is collected.
 */
package by.brimedex.edostavka.repository.network.basket

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.order.DetailsOrderResponse
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class RepeatOrderRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    fun cancelOrder(orderId: Long): Flow<LoadingState<DetailsOrderResponse>> = flow {
        emit(LoadingState.Loading)
        val apiResult = kotlin.runCatching {
            authorizedRequestsApi.cancelOrder(orderId)
        }
        // A Result holds either a value or an exception, so only one of the Success and Error
        // emissions follows Loading.
        if (apiResult.isSuccess) {
            val data = apiResult.getOrThrow()
            emit(LoadingState.Success(data))
        }
        apiResult.exceptionOrNull()?.let {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Follows the same Loading, then Success or Error sequence as cancelOrder, with a
     * BasketResponse as the result.
     */
    fun repeatLastOrder(): Flow<LoadingState<BasketResponse>> = flow {
        emit(LoadingState.Loading)
        val apiResult = kotlin.runCatching {
            authorizedRequestsApi.repeatLastOrder()
        }
        if (apiResult.isSuccess) {
            val data = apiResult.getOrThrow()
            emit(LoadingState.Success(data))
        }
        apiResult.exceptionOrNull()?.let {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)
}
