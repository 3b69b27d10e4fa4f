/*
 * Keeps the current basket in a shared state flow and offers request flows that load, clear,
 * restore or change the basket through the authorized API, each emitting Loading and then Success
 * or Error. Most successful requests write the returned basket into basketState. getFullBasket
 * watches that state together with the header state, the adult and authorization preferences and a
 * forgotten-products request, and maps them into a FullBasketModel whenever any input changes.
 * repeatLastOrder and updateFullBasket combine the same inputs but take the basket from a single
 * request. The request flows here are cold and run on IO, so no request starts until a returned
 * flow is collected.
 */
package by.brimedex.edostavka.repository.network.basket

import android.content.Context
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.basket.FullBasketModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import by.brimedex.edostavka.repository.network.HeaderRepository
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.BasketMapper
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BasketRepository(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val headerRepository: HeaderRepository,
    private val repeatOrderRepository: RepeatOrderRepository,
    private val checkoutOrderRepository: CheckoutOrderRepository,
    val context: Context
) {

    /**
     * Starts as Loading, so getFullBasket emits Loading until something writes a result here. Only
     * updateBasket() writes Loading or Error; the other requests write only on success.
     */
    private val basketState: MutableStateFlow<LoadingState<BasketResponse>> = MutableStateFlow(LoadingState.Loading)
    val basketStateResult: StateFlow<LoadingState<BasketResponse>> = basketState


    /**
     * combine calls the lambda only after each of the five sources has emitted once, then again on
     * every later emission. Each collection starts its own forgotten-products request.
     */
    fun getFullBasket(): Flow<LoadingState<FullBasketModel>> {
        return combine(
            basketStateResult,
            headerRepository.headerStateResult,
            userPreferencesRepository.getIsAdult(),
            userPreferencesRepository.getIsAuthorizationUser(),
            getBasketForgottenProducts()
        ) { basket, header, isAdult, isAuthorized, forgottenProducts ->
            when {
                // Success needs all three loading states to succeed. For example, a basket Success
                // with a header Error and forgotten products still Loading falls through to the
                // header branch and yields Error with the header cause.
                basket is LoadingState.Success && header is LoadingState.Success && forgottenProducts is LoadingState.Success -> {
                    LoadingState.Success(
                        BasketMapper(
                            header.data,
                            forgottenProducts.data,
                            isAdult,
                            isAuthorized,
                            context
                        ).transform(basket.data)
                    )
                }
                // Errors are checked in the order basket, header, forgotten products, so only the
                // first failing cause is reported.
                basket is LoadingState.Error -> LoadingState.Error(basket.cause)
                header is LoadingState.Error -> LoadingState.Error(header.cause)
                forgottenProducts is LoadingState.Error -> LoadingState.Error(forgottenProducts.cause)
                else -> LoadingState.Loading
            }
        }

    }

    /**
     * Replaces the shared basket with a default-constructed BasketResponse without any request, so
     * getFullBasket collectors see a Success at once.
     */
    fun clearBasketLocale() {
        basketState.value = LoadingState.Success(BasketResponse())
    }

    /**
     * The basket comes from repeatOrderRepository, not from basketState, so this method itself
     * never writes the shared state; the merge rules match getFullBasket.
     */
    fun repeatLastOrder(): Flow<LoadingState<FullBasketModel>> {
        return combine(
            repeatOrderRepository.repeatLastOrder(),
            headerRepository.headerStateResult,
            userPreferencesRepository.getIsAdult(),
            userPreferencesRepository.getIsAuthorizationUser(),
            getBasketForgottenProducts()
        ) { basket, header, isAdult, isAuthorized, forgottenProducts ->
            when {
                basket is LoadingState.Success && header is LoadingState.Success && forgottenProducts is LoadingState.Success -> {
                    LoadingState.Success(
                        BasketMapper(
                            header.data,
                            forgottenProducts.data,
                            isAdult,
                            isAuthorized,
                            context
                        ).transform(basket.data)
                    )
                }
                basket is LoadingState.Error -> LoadingState.Error(basket.cause)
                header is LoadingState.Error -> LoadingState.Error(header.cause)
                forgottenProducts is LoadingState.Error -> LoadingState.Error(forgottenProducts.cause)
                else -> LoadingState.Loading
            }
        }
    }

    /**
     * Uses updateBasket(), which also writes basketState, so getFullBasket collectors see the same
     * refresh; the merge rules match getFullBasket.
     */
    fun updateFullBasket(): Flow<LoadingState<FullBasketModel>> {
        return combine(
            updateBasket(),
            headerRepository.headerStateResult,
            userPreferencesRepository.getIsAdult(),
            userPreferencesRepository.getIsAuthorizationUser(),
            getBasketForgottenProducts()
        ) { basket, header, isAdult, isAuthorized, forgottenProducts ->
            when {
                basket is LoadingState.Success && header is LoadingState.Success && forgottenProducts is LoadingState.Success -> {
                    LoadingState.Success(
                        BasketMapper(
                            header.data,
                            forgottenProducts.data,
                            isAdult,
                            isAuthorized,
                            context
                        ).transform(basket.data)
                    )
                }
                basket is LoadingState.Error -> LoadingState.Error(basket.cause)
                header is LoadingState.Error -> LoadingState.Error(header.cause)
                forgottenProducts is LoadingState.Error -> LoadingState.Error(forgottenProducts.cause)
                else -> LoadingState.Loading
            }
        }
    }

    /**
     * On success the server's returned basket replaces the shared state. On failure the shared
     * state keeps its old value and only this flow reports the error.
     */
    fun clearBasketProducts(): Flow<LoadingState<BasketResponse>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.clearBasketProducts()
        }.onSuccess {
            basketState.value = LoadingState.Success(it)
            emit(LoadingState.Success(it))
        }.onFailure {
            val errorResult = it.generateValidateError(resourceProvider)
            emit(LoadingState.Error(errorResult))
        }
    }.flowOn(IO)

    /**
     * Same pattern as clearBasketProducts, using a different API call.
     */
    fun clearBasketBackOnSailProducts(): Flow<LoadingState<BasketResponse>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.clearBasketBackOnSailProducts()
        }.onSuccess {
            basketState.value = LoadingState.Success(it)
            emit(LoadingState.Success(it))
        }.onFailure {
            val errorResult = it.generateValidateError(resourceProvider)
            emit(LoadingState.Error(errorResult))
        }
    }.flowOn(IO)

    /**
     * Same pattern as clearBasketProducts, using a different API call.
     */
    fun clearBasketUnavailableProducts(): Flow<LoadingState<BasketResponse>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.clearBasketUnavailableProducts()
        }.onSuccess {
            basketState.value = LoadingState.Success(it)
            emit(LoadingState.Success(it))
        }.onFailure {
            val errorResult = it.generateValidateError(resourceProvider)
            emit(LoadingState.Error(errorResult))
        }
    }.flowOn(IO)

    /**
     * Same pattern as clearBasketProducts; the restored basket from the server becomes the shared
     * state.
     */
    fun restoreBasket(): Flow<LoadingState<BasketResponse>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.restoreBasket()
        }.onSuccess {
            basketState.value = LoadingState.Success(it)
            emit(LoadingState.Success(it))
        }.onFailure {
            val errorResult = it.generateValidateError(resourceProvider)
            emit(LoadingState.Error(errorResult))
        }
    }.flowOn(IO)

    /**
     * Writes Loading to the shared state first, so getFullBasket shows loading while the refresh
     * runs. Unlike the clear calls, a failure is stored in basketState as well as emitted. The
     * error is built twice, once for each destination.
     */
    fun updateBasket(): Flow<LoadingState<BasketResponse>> {
        return flow {
            basketState.value = LoadingState.Loading
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.getBasket()
            }.onSuccess {
                basketState.value = LoadingState.Success(it)
                emit(LoadingState.Success(it))
            }.onFailure {
                basketState.value = LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider))
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
        }.flowOn(IO)
    }

    /**
     * The pre-order response is handed to checkoutOrderRepository before Success is emitted. The
     * shared basket state is not touched.
     */
    fun createPreOrder(): Flow<LoadingState<PreOrderResponse>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.createPreOrder()
        }.onSuccess {
            checkoutOrderRepository.updateFullCheckoutState(it)
            emit(LoadingState.Success(it))
        }.onFailure {
            val errorResult = it.generateValidateError(resourceProvider)
            emit(LoadingState.Error(errorResult))
        }
    }.flowOn(IO)

    /**
     * Sets the shared basket directly without a request; repeatOrder uses this overload to publish
     * its result.
     */
    fun updateBasket(basketResponse: BasketResponse) {
        basketState.value = LoadingState.Success(basketResponse)
    }

    /**
     * The response is written to basketState through the overload above, while collectors of this
     * flow receive it typed only as Any.
     */
    fun repeatOrder(orderId: Long): Flow<LoadingState<Any>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.repeatOrder(orderId)
            }.onSuccess {
                updateBasket(it)
                emit(LoadingState.Success(it))
            }.onFailure {
                val errorResult = it.generateValidateError(resourceProvider)
                emit(LoadingState.Error(errorResult))
            }
        }.flowOn(IO)
    }

    /**
     * True calls addBag and false calls removeBag. Only on success is the header repository told
     * the new flag and the returned basket stored, so a failed call leaves both unchanged.
     */
    fun updateIsNeedPacket(isNeedPacket: Boolean): Flow<LoadingState<BasketResponse>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                if (isNeedPacket) {
                    authorizedRequestsApi.addBag()
                } else {
                    authorizedRequestsApi.removeBag()
                }
            }.onSuccess {
                headerRepository.updateIsNeedPacket(isNeedPacket)
                basketState.value = LoadingState.Success(it)
                emit(LoadingState.Success(it))
            }.onFailure {
                val errorResult = it.generateValidateError(resourceProvider)
                emit(LoadingState.Error(errorResult))
            }
        }.flowOn(IO)
    }

    /**
     * Builds a fresh request on every call, so each combining method triggers its own fetch. Its
     * Error makes the combined result an Error even when basket and header have succeeded.
     */
    private fun getBasketForgottenProducts(): Flow<LoadingState<List<ProductListingModel>>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.getBasketForgottenProducts()
            }.onSuccess {
                emit(LoadingState.Success(it))
            }.onFailure {
                val errorResult = it.getContentErrorWithYankProcessing(resourceProvider)
                emit(LoadingState.Error(errorResult))
            }
        }.flowOn(IO)
    }
}
