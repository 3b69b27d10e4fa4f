/*
 * Turns basket quantity changes into cold flows that call the authorized basket API and report
 * progress as LoadingState values. changeProductQuantity logs a cart event and then picks either
 * the remove or the update request for one product. The other public methods send a re-reservation
 * or a batch update directly. Every request flow emits Loading first. It then emits either Success
 * with the server's BasketResponse, after passing it to BasketRepository.updateBasket, or Error
 * built by generateValidateError.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.AddProductRequest
import by.brimedex.edostavka.model.network.basket.AddProductsRequest
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.basket.RemoveProductRequest
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Singleton scope shares one instance across injection sites; the class keeps no mutable state of
 * its own beyond its injected collaborators.
 */
@Singleton
class ChangeProductQuantityRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
    private val basketRepository: BasketRepository,
    private val eventsUserRepository: EventsUserRepository,
) {

    /**
     * The analytics call runs as soon as this method is invoked, not when the flow is collected.
     * An event is therefore logged even if the flow is never collected or the request fails.
     */
    fun changeProductQuantity(
        productId: Long,
        quantityInBasket: Float,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String,
        restContractorPartyId: Long
    ): Flow<LoadingState<BasketResponse>> {
        // When quantityInBasket.isEmpty() holds, the product is removed rather than sent with its
        // quantity; otherwise the quantity goes to the update request.
        return if (quantityInBasket.isEmpty()) {
            eventsUserRepository.logRemoveFromCart(
                productId,
                quantityInBasket,
                itemBrand,
                itemCategory,
                itemCategory2,
                itemCategory3,
                itemListId,
                itemListName,
                itemName,
                price
            )
            // The remove request holds a single-element list pairing productId with
            // restContractorPartyId.
            removeProductQuantity(
                RemoveProductRequest(
                    mutableListOf(
                        RemoveProductRequest.ProductModel(
                            productId,
                            restContractorPartyId
                        )
                    )
                )
            )
        } else {
            eventsUserRepository.logAddToCart(
                productId,
                quantityInBasket,
                itemBrand,
                itemCategory,
                itemCategory2,
                itemCategory3,
                itemListId,
                itemListName,
                itemName,
                price
            )
            // AddProductRequest takes quantity first, then productId, then restContractorPartyId,
            // unlike this method's parameter order.
            updateProductQuantity(
                AddProductRequest(
                    quantityInBasket,
                    productId,
                    restContractorPartyId
                )
            )
        }
    }

    fun reReserveProduct(addProductRequest: AddProductRequest)
            : Flow<LoadingState<BasketResponse>> {
        // Each collection of this cold flow sends a new re-reserve request.
        return flow {
            emit(LoadingState.Loading)
            // runCatching routes any exception from the API call into the Error branch, so the
            // flow completes normally instead of throwing to the collector.
            runCatching {
                authorizedRequestsApi.reReserveProduct(addProductRequest)
            }.onSuccess { basketResponse ->
                basketRepository.updateBasket(basketResponse)
                // Success is emitted only after updateBasket has returned.
                emit(LoadingState.Success(basketResponse))
            }.onFailure {
                emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }

    private fun updateProductQuantity(addProductRequest: AddProductRequest)
            : Flow<LoadingState<BasketResponse>> {
        // flowOn moves this whole block, including the Loading emission, the network call and
        // updateBasket, onto Dispatchers.IO, while the collector keeps its own context.
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.updateProductQuantity(addProductRequest)
            }.onSuccess { basketResponse ->
                basketRepository.updateBasket(basketResponse)
                emit(LoadingState.Success(basketResponse))
            }.onFailure {
                emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same Loading, Success or Error sequence as the single-product update, but several products
     * go in one request and one BasketResponse comes back.
     */
    fun updateProductsQuantity(addProductsRequest: AddProductsRequest)
            : Flow<LoadingState<BasketResponse>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.updateProductsQuantity(addProductsRequest)
            }.onSuccess { basketResponse ->
                basketRepository.updateBasket(basketResponse)
                emit(LoadingState.Success(basketResponse))
            }.onFailure {
                emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Reached only from changeProductQuantity, after the remove-from-cart event has been logged.
     */
    private fun removeProductQuantity(removeProductRequest: RemoveProductRequest)
            : Flow<LoadingState<BasketResponse>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.removeProductQuantity(removeProductRequest)
            }.onSuccess { basketResponse ->
                basketRepository.updateBasket(basketResponse)
                emit(LoadingState.Success(basketResponse))
            }.onFailure {
                emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }
}
