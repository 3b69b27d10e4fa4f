/*
 * Backs a bottom sheet that searches for products and adds them to an order under edit. Every
 * server call is keyed by the edit guid in startToEditOrderResponse, so that property must be
 * assigned before any search, edit, load or complete call. The query and sort live together in
 * searchTriggerFlow; setQuery and changeSortId each replace one half, and searchResultState
 * restarts the search on every change. The edited order's product list is pushed into a state flow
 * by a single job, while favourite toggling and wishlist analytics go straight to their
 * repositories.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.LoadingStateWithNothing
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.model.network.order.EditProductInOrderRequest
import by.brimedex.edostavka.model.network.order.FullSearchEditOrderResponse
import by.brimedex.edostavka.model.network.order.SearchTriggerEditOrderModel
import by.brimedex.edostavka.model.network.order.StartToEditOrderResponse
import by.brimedex.edostavka.model.network.order.edit.FullEditDetailsProductInOrderResponse
import by.brimedex.edostavka.repository.network.AddProductInOrderRepository
import by.brimedex.edostavka.repository.network.DetailsOrderRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter.AddProductInOrderListItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class AddProductInOrderResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val addProductInOrderRepository: AddProductInOrderRepository,
    private val favoriteRepository: FavoriteRepository,
    private val detailsOrderRepository: DetailsOrderRepository,
    private val eventsUserRepository: EventsUserRepository
) : ViewModel() {
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException,
     * and that includes the first collection of searchResultState.
     */
    lateinit var startToEditOrderResponse: StartToEditOrderResponse

    var isSearchResultError = false

    /**
     * Since a StateFlow replays its current value, collecting searchResultState starts a search
     * right away with an empty query and no sort.
     */
    val searchTriggerFlow: MutableStateFlow<SearchTriggerEditOrderModel> =
        MutableStateFlow(SearchTriggerEditOrderModel(query = "", sortModel = null))
    /**
     * Mutable list of sort options for the sort picker; nothing in this class reads or changes it.
     */
    var sorts: MutableList<SortModel> = ArrayList()
    /**
     * Holds the current collection started by loadDetailsEditOrderProducts so a later call can
     * cancel it.
     */
    private var job: Job? = null

    // Restarts the server search whenever the query or sort changes
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchResultState: Flow<LoadingState<FullSearchEditOrderResponse>> =
        searchTriggerFlow.transformLatest {
            // transformLatest cancels the running emitAll when a new trigger arrives. A slow
            // response for an older query therefore never lands after the results of a newer one.
            emitAll(
                addProductInOrderRepository.getSearchServerResult(
                    startToEditOrderResponse.orderEditGuid,
                    it.query,
                    it.sortModel
                )
            )
        }

    /**
     * Keeps the current sort, so typing a new query does not reset the chosen ordering.
     */
    fun setQuery(query: String) {
        searchTriggerFlow.value = SearchTriggerEditOrderModel(
            query = query,
            sortModel = searchTriggerFlow.value.sortModel
        )
    }

    /**
     * Keeps the current query. Passing null clears the sort and searches with sortModel = null.
     */
    fun changeSortId(sortModel: SortModel?) {
        searchTriggerFlow.value = SearchTriggerEditOrderModel(
            query = searchTriggerFlow.value.query,
            sortModel = sortModel
        )
    }

    fun changeFavoriteGoods(
        goodsId: Long,
        isFavorite: Boolean
    ): Flow<LoadingState<HeaderResponse>> =
        favoriteRepository.changeFavoriteProduct(goodsId, isFavorite)

    fun completeEditOrder(): Flow<LoadingState<Any>> =
        detailsOrderRepository.completeEditOrder(startToEditOrderResponse.orderEditGuid)

    fun editProductInOrderQuantity(editProductInOrderRequest: EditProductInOrderRequest): Flow<LoadingState<StartToEditOrderResponse>> =
        detailsOrderRepository.editProductInOrderQuantity(
            startToEditOrderResponse.orderEditGuid,
            editProductInOrderRequest
        )

    /**
     * Starts as Nothing, so observers can tell "not loaded yet" apart from loading or error
     * states.
     */
    private val _detailsEditOrderProductsState: MutableStateFlow<LoadingStateWithNothing<List<AddProductInOrderListItem>>> =
        MutableStateFlow(LoadingStateWithNothing.Nothing)
    val detailsEditOrderProductsResult: StateFlow<LoadingStateWithNothing<List<AddProductInOrderListItem>>> =
        _detailsEditOrderProductsState

    var orderId: Long = 0
    /**
     * Only one load runs at a time. Without the cancel, two overlapping collections could write to
     * the state in interleaved order and leave an older list shown.
     */
    fun loadDetailsEditOrderProducts() {
        job?.cancel()
        // viewModelScope also cancels this job when the ViewModel is cleared.
        job = viewModelScope.launch {
            detailsOrderRepository.getDetailsEditOrderProducts(startToEditOrderResponse.orderEditGuid)
                .collect {
                    _detailsEditOrderProductsState.value = it
                }
        }
    }

    /**
     * Same request shape as editProductInOrderQuantity, but the result type is
     * FullEditDetailsProductInOrderResponse rather than StartToEditOrderResponse.
     */
    fun editDetailsProductInOrderQuantity(editProductInOrderRequest: EditProductInOrderRequest): Flow<LoadingState<FullEditDetailsProductInOrderResponse>> =
        detailsOrderRepository.editDetailsProductInOrderQuantity(
            startToEditOrderResponse.orderEditGuid,
            editProductInOrderRequest
        )

    fun logAddToFavourite(
        id: Long,
        quantity: Float,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String
    ) {
        // Passes every argument unchanged to the wishlist event, in the same order.
        eventsUserRepository.logAddToWishlist(
            id,
            quantity,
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
