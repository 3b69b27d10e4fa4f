/*
 * Holds the basket screen's state and passes basket, quantity, favourite and analytics actions on
 * to repositories. loadData feeds the repository's full-basket flow into basketState, which the UI
 * reads as basketResult. updateFullBasket and repeatLastOrder also write into that same state as
 * their values pass through. Most other methods hand back repository flows as they are, so the
 * caller collects them and picks when the work runs.
 */
package by.brimedex.edostavka.ui.basket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.analytics.ProductAnalyticsItem
import by.brimedex.edostavka.model.network.basket.AddProductRequest
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.basket.FullBasketModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class BasketViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val basketRepository: BasketRepository,
    private val favoriteRepository: FavoriteRepository,
    private val changeProductQuantityRepository: ChangeProductQuantityRepository,
    private val eventRemoteRepository: EventsUserRepository,
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state until the repository's first emission.
     */
    private val basketState = MutableStateFlow<LoadingState<FullBasketModel>>(LoadingState.Loading)
    val basketResult: StateFlow<LoadingState<FullBasketModel>> = basketState

    /**
     * Only one full-basket collection may write basketState at a time; this keeps a handle so the
     * next loadData call can stop it.
     */
    private var job: Job? = null
    fun loadData() {
        // Cancelling first means repeated loadData calls leave one collector. Otherwise two flows
        // could write basketState in turn and an older result could overwrite a newer one.
        job?.cancel()
        job = viewModelScope.launch {
            basketRepository.getFullBasket().collect {
                basketState.value = it
            }
        }
    }

    fun updateBasketData(): Flow<LoadingState<BasketResponse>> = basketRepository.updateBasket()
    /**
     * Each value is copied into basketState and then passed on unchanged. This happens only while
     * the caller collects the returned flow; if nothing collects it, the shared state is never
     * touched.
     */
    fun updateFullBasket() = basketRepository.updateFullBasket().mapLatest {
        basketState.value = it
        it
    }

    fun restoreBasket(): Flow<LoadingState<BasketResponse>> = basketRepository.restoreBasket()

    fun changeProductQuantity(
        productId: Long, quantityInBasket: Float, itemBrand: String,
        itemCategory: String, itemCategory2: String, itemCategory3: String,
        itemListId: String, itemListName: String, itemName: String,
        price: String, restContractorPartyId: Long,
        isBackOnSaleProduct: Boolean,
    ): Flow<LoadingState<BasketResponse>> = changeProductQuantityInBasket(
        productId, quantityInBasket, itemBrand,
        itemCategory, itemCategory2, itemCategory3,
        itemListId, itemListName, itemName,
        price, restContractorPartyId,isBackOnSaleProduct,
    )

    /**
     * Picks the request by isBackOnSaleProduct. When it is true, only productId, quantity and
     * restContractorPartyId are sent and the item and analytics strings are dropped. When it is
     * false, every field goes to the normal quantity change.
     */
    private fun changeProductQuantityInBasket(
        productId: Long, quantityInBasket: Float, itemBrand: String,
        itemCategory: String, itemCategory2: String, itemCategory3: String,
        itemListId: String, itemListName: String, itemName: String,
        price: String, restContractorPartyId: Long,
        isBackOnSaleProduct: Boolean,
    ): Flow<LoadingState<BasketResponse>> = if(isBackOnSaleProduct) {
            // Wraps the three kept values in an AddProductRequest for the re-reserve call.
            changeProductQuantityRepository.reReserveProduct(
                AddProductRequest(
                    quantityInBasket = quantityInBasket,
                    productId = productId,
                    restContractorPartyId = restContractorPartyId
                )
            )
        } else {
            // Passes all eleven values, without isBackOnSaleProduct, in the same order as
            // received.
            changeProductQuantityRepository.changeProductQuantity(
                productId, quantityInBasket, itemBrand,
                itemCategory, itemCategory2, itemCategory3,
                itemListId, itemListName, itemName,
                price, restContractorPartyId
            )
        }

    /**
     * Returns the repository flow directly; the favourite change runs only when the caller
     * collects it.
     */
    fun changeFavoriteGoods(goodsId: Long, isFavorite: Boolean): Flow<LoadingState<HeaderResponse>> {
        return favoriteRepository.changeFavoriteProduct(goodsId, isFavorite)
    }

    /**
     * Only Success results are copied into basketState. Loading and error emissions still reach
     * the caller but leave the shown basket as it was. For example, Loading then Success(basket)
     * updates the state once, with basket.
     */
    fun repeatLastOrder(): Flow<LoadingState<FullBasketModel>> {
        return basketRepository.repeatLastOrder().onEach {
            if (it is LoadingState.Success) basketState.value = LoadingState.Success(it.data)
        }
    }

    /**
     * Returns the repository result directly, so its type follows the repository method.
     */
    fun clearBasketBackOnSailProducts() = basketRepository.clearBasketBackOnSailProducts()

    // Сheck if there are unavailable products in basket and delete them
    fun clearBasketUnavailableProducts(): Flow<LoadingState<BasketResponse>> =
        basketRepository.clearBasketUnavailableProducts()

    fun createPreOrder() : Flow<LoadingState<PreOrderResponse>> = basketRepository.createPreOrder()
    /**
     * Returns whatever the repository method returns; nothing here stores the packet choice.
     */
    fun updateIsNeedPacket(isNeedPacket: Boolean) = basketRepository.updateIsNeedPacket(isNeedPacket)


    /**
     * Analytics only: it forwards the list straight away, with no flow and no change to basket
     * state.
     */
    fun logViewCart(listOfProductAnalyticsItem: List<ProductAnalyticsItem>) {
        eventRemoteRepository.logViewCart(listOfProductAnalyticsItem)
    }

    /**
     * Sends the item fields, including the current basket quantity, to the wishlist event. It does
     * not change the favourite itself; changeFavoriteGoods does that.
     */
    fun logAddToFavourite(
        productId: Long, quantityInBasket: Float, itemBrand: String,
        itemCategory: String, itemCategory2: String, itemCategory3: String,
        itemListId: String, itemListName: String, itemName: String,
        price: String
    ) {
        eventRemoteRepository.logAddToWishlist(
            productId, quantityInBasket, itemBrand,
            itemCategory, itemCategory2, itemCategory3,
            itemListId, itemListName, itemName,
            price
        )
    }

    /**
     * Forwards the same kind of item list as logViewCart, but to the checkout-start event.
     */
    fun logBeginCheckout(listOfProductAnalyticsItem: List<ProductAnalyticsItem>) {
        eventRemoteRepository.logBeginCheckout(listOfProductAnalyticsItem)
    }
}
