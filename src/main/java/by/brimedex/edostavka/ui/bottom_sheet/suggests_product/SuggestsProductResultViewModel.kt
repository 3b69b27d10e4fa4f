/*
 * Loads the full suggestion for one product into a StateFlow and hands favorite, basket-quantity
 * and wishlist-logging actions to their repositories. productShortForSuggestModel has to be
 * assigned before loadData runs. Only loadData launches work in viewModelScope; the favorite and
 * quantity methods return repository flows for the caller to collect.
 */
package by.brimedex.edostavka.ui.bottom_sheet.suggests_product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.FullSuggestProductModel
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.ProductShortForSuggestModel
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.network.SuggestsProductRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SuggestsProductResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val suggestsProductRepository: SuggestsProductRepository,
    private val favoriteRepository: FavoriteRepository,
    private val basketRepository: ChangeProductQuantityRepository,
    private val eventsUserRepository: EventsUserRepository
): ViewModel(){
    /**
     * Holds the running load so that the next loadData call can cancel it.
     */
    private var job : Job? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so loadData
     * has this precondition.
     */
    lateinit var productShortForSuggestModel: ProductShortForSuggestModel
    /**
     * Starts as Loading, so collectors see a loading state before the first repository emission
     * arrives.
     */
    private val suggestProductState: MutableStateFlow<LoadingState<FullSuggestProductModel>> = MutableStateFlow(LoadingState.Loading)
    /**
     * Read-only view of the mutable state, so outside code cannot push states into it.
     */
    val suggestProductResult: StateFlow<LoadingState<FullSuggestProductModel>> = suggestProductState

    fun loadData(){
        // Cancelling first stops an older stream from overwriting the state after a newer load has
        // started.
        job?.cancel()
        job = viewModelScope.launch {
            // Each emitted LoadingState replaces the current value. Collection ends when the job
            // is cancelled or viewModelScope is cleared.
            suggestsProductRepository.getFullSuggestProduct(productShortForSuggestModel).collect {
                suggestProductState.value = it
            }
        }
    }

    fun changeFavoriteGoods(
        goodsId: Long,
        isFavorite: Boolean
    ): Flow<LoadingState<HeaderResponse>> {
        // The result is returned as is, so the caller's collection decides when the change's
        // result is observed.
        return favoriteRepository.changeFavoriteProduct(
            productId = goodsId,
            isFavorite = isFavorite
        )
    }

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
        restContractorPartyId: Long,
    ): Flow<LoadingState<BasketResponse>> {
        // Arguments are passed by position, so they must follow the repository's parameter order.
        // restContractorPartyId is passed only here.
        return basketRepository.changeProductQuantity(
            productId,
            quantityInBasket,
            itemBrand,
            itemCategory,
            itemCategory2,
            itemCategory3,
            itemListId,
            itemListName,
            itemName,
            price,
            restContractorPartyId
        )
    }

    fun logAddToFavourite(
        productId: Long,
        quantityInBasket: Float,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String
    ) {
        // Calls logAddToWishlist with the same product fields as a quantity change, minus
        // restContractorPartyId. It returns nothing to the caller.
        eventsUserRepository.logAddToWishlist(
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
    }
}
