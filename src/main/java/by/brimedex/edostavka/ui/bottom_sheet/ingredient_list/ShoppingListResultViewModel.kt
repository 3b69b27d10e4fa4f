/*
 * Loads the full shopping list for the models held in shoppingJsonListModels and publishes each
 * loading state through detailsProductResult. The caller must assign shoppingJsonListModels before
 * calling loadData, because the repository call reads that list when the coroutine starts. Each
 * loadData cancels the previous collection, so only the newest stream writes to the state. Adding
 * a product set to the basket is handed straight to the quantity repository, apart from the list
 * state.
 */
package by.brimedex.edostavka.ui.bottom_sheet.ingredient_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.AddProductsRequest
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.home.ShoppingJsonListModel
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.ShoppingListRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.adapter.ShoppingListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShoppingListResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val shoppingListRepository: ShoppingListRepository,
    private val changeProductQuantityRepository: ChangeProductQuantityRepository,
) : ViewModel() {

    /**
     * Holds the collection that is currently running, so that a repeated loadData can stop it
     * before starting a new one.
     */
    private var job: Job? = null
    /**
     * Starts as Loading, so observers see a loading state before the repository emits anything.
     */
    private val detailsProductState =
        MutableStateFlow<LoadingState<List<ShoppingListItem>>>(LoadingState.Loading)
    val detailsProductResult: StateFlow<LoadingState<List<ShoppingListItem>>> get() = detailsProductState
    var shoppingJsonListModels: List<ShoppingJsonListModel> = mutableListOf()
    fun loadData() {
        job?.cancel()
        // The job is tied to viewModelScope, so collection also stops when the ViewModel is
        // cleared.
        job = viewModelScope.launch {
            shoppingListRepository.getShoppingListFull(
                shoppingJsonListModels,
            ).collect {
                detailsProductState.value = it
            }
        }
    }

    fun addInBasketProductSet(
        addProductsRequest: AddProductsRequest,
    ): Flow<LoadingState<BasketResponse>> {
        // Nothing is collected here. The caller collects the returned flow and decides how long to
        // observe it.
        return changeProductQuantityRepository.updateProductsQuantity(addProductsRequest)
    }
}
