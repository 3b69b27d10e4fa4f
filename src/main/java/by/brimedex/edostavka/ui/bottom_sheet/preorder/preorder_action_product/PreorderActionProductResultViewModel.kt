/*
 * Loads the preorder action products for the values in currentTagId, preorderGroupGuid and
 * preorderHeadId, so these must be set before loadData is called. Results are pushed into a state
 * flow that the UI observes. Favorite changes and quantity updates are returned straight from the
 * repositories as flows for the caller to collect. getPreorderState exposes the checkout
 * repository's shared state without changing it.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.PreorderActionProductResponse
import by.brimedex.edostavka.model.network.basket.checkout.FullCheckoutOrderModel
import by.brimedex.edostavka.model.network.order.AddPreorderProductRequest
import by.brimedex.edostavka.repository.network.DiscountProductSetRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PreorderActionProductResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val discountProductSetRepository: DiscountProductSetRepository,
    private val favoriteRepository: FavoriteRepository,
    private val checkoutOrderRepository: CheckoutOrderRepository,
) : ViewModel() {
    /**
     * Holds the running load so that each loadData call cancels the one before it. Without this, a
     * slower earlier request could overwrite newer results.
     */
    private var job: Job? = null
    /**
     * Starts as Loading, so observers show the loading state before the first emission arrives.
     */
    private val preorderActionProductState =
        MutableStateFlow<LoadingState<PreorderActionProductResponse>>(
            LoadingState.Loading
        )
    val preorderActionProductResult: StateFlow<LoadingState<PreorderActionProductResponse>> =
        preorderActionProductState
    var currentTagId = 1
    var preorderGroupGuid = ""
    var preorderHeadId = ""

    fun loadData() {
        job?.cancel()
        // The coroutine runs in viewModelScope, so collection stops when the view model is
        // cleared.
        job = viewModelScope.launch {
            discountProductSetRepository.getPreorderActionProduct(
                currentTagId,
                preorderGroupGuid,
                preorderHeadId
            ).collect {
                preorderActionProductState.value = it
            }
        }
    }

    fun changeFavoriteGoods(
        goodsId: Long,
        isFavorite: Boolean
    ): Flow<LoadingState<HeaderResponse?>> {
        // The view model starts no coroutine here. The caller collects the returned flow and
        // handles its states.
        return favoriteRepository.changeFavoriteProduct(
            goodsId, isFavorite
        )
    }

    fun updatePreorderProductQuantity(
        addPreorderProductRequest: AddPreorderProductRequest
    ): Flow<LoadingState<Any>> {
        return checkoutOrderRepository.updatePreorderProductQuantity(addPreorderProductRequest)
    }

    /**
     * Returns the repository's own flow, so every caller observes the same checkout state.
     */
    fun getPreorderState(): StateFlow<LoadingState<FullCheckoutOrderModel>> =
        checkoutOrderRepository.fullCheckoutStateResult
}
