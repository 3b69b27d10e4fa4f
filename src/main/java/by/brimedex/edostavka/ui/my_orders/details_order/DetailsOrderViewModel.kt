/*
 * Backs the order details screen with two streams. One is a state flow of order details, fed by
 * loadData, reloadOrder and cancelOrder. The other is a shared flow of receipt items, fed by
 * loadCheckData. Repeat, edit, favorite and quantity calls return repository flows for the caller
 * to collect and leave this state alone. Only loadData keeps its job, so a new call to it cancels
 * the previous load. Other launches run until they finish or the view model is cleared.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.analytics.ProductAnalyticsItem
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.order.FullDetailsOrderModel
import by.brimedex.edostavka.model.network.order.StartToEditOrderResponse
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.DetailsOrderRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.ui.my_orders.details_order.check.adapter.OrderCheckListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsOrderViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val detailsOrderRepository: DetailsOrderRepository,
    private val basketRepository: BasketRepository,
    private val favoriteRepository: FavoriteRepository,
    private val changeProductQuantityRepository: ChangeProductQuantityRepository,
    private val eventsUserRepository: EventsUserRepository,
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before the first result arrives.
     */
    val detailsOrderResult: StateFlow<LoadingState<FullDetailsOrderModel>> get() = _detailsOrderResult
    private val _detailsOrderResult = MutableStateFlow<LoadingState<FullDetailsOrderModel>>(
        LoadingState.Loading
    )

    val orderCheckResult: SharedFlow<LoadingState<List<OrderCheckListItem>>> get() = _orderCheckResult.asSharedFlow()
    /**
     * Has no replay or buffer, so a receipt result emitted while nobody collects is dropped, and
     * emit waits for active subscribers.
     */
    private val _orderCheckResult = MutableSharedFlow<LoadingState<List<OrderCheckListItem>>>()

    /**
     * Tracks only loadData's coroutine; reloadOrder and loadCheckData are never cancelled here.
     */
    private var job: Job? = null

    fun loadData(orderId: Long) {
        /** отменяем предыдущую загрузку */
        job?.cancel()
        // Every state is forwarded, including Loading and errors, so a fresh load replaces
        // whatever the screen showed.
        job = viewModelScope.launch {

            detailsOrderRepository.getDetailsOrder(orderId).collect {

                _detailsOrderResult.value = it
            }
        }
    }

    /**
     * Only Success values replace the state, so a refresh keeps the current order visible instead
     * of flashing Loading or an error.
     */
    fun reloadOrder(orderId: Long) {
        viewModelScope.launch {
            detailsOrderRepository.getDetailsOrder(orderId).collect {
                if (it is LoadingState.Success) {
                    _detailsOrderResult.value = it
                }
            }
        }
    }

    /**
     * Each call starts a new collection, so repeated calls can emit results from several requests.
     */
    fun loadCheckData(orderId: Long, phone: String) {
        viewModelScope.launch {
            detailsOrderRepository.getOrderCheck(orderId, phone).collect {
                _orderCheckResult.emit(it)
            }
        }
    }

    /**
     * The repository flow is returned unchanged; the request runs only when the caller collects
     * it.
     */
    fun repeatOrder(orderId: Long): Flow<LoadingState<Any>> {
        return basketRepository.repeatOrder(orderId)
    }

    fun cancelOrder(orderId: Long): Flow<LoadingState<FullDetailsOrderModel>> {
        // The state update is a side effect of collection, so if the caller never collects this
        // flow, the details stay unchanged.
        return detailsOrderRepository.cancelOrder(orderId).mapLatest { state ->
            if (state is LoadingState.Success) {
                // The cancelled order's data becomes the screen's current details.
                _detailsOrderResult.value = LoadingState.Success(state.data)
            }
            // Every state, including failures, reaches the caller unchanged.
            return@mapLatest state
        }
    }

    fun startToEditOrder(orderId: Long): Flow<LoadingState<StartToEditOrderResponse>> {
        return detailsOrderRepository.startToEditOrder(orderId)
    }

    fun changeFavoriteGoods(goodsId: Long, isFavorite: Boolean): Flow<LoadingState<HeaderResponse>> {
        return favoriteRepository.changeFavoriteProduct(goodsId, isFavorite)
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
        return changeProductQuantityRepository.changeProductQuantity(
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

    fun getBasketState(): StateFlow<LoadingState<BasketResponse>> {
        // Returns the repository's own basket state flow, shared with anyone else reading it.
        return basketRepository.basketStateResult
    }

    fun logRefund(orderId: Long, list: List<ProductAnalyticsItem>) {
        // The order id is passed as text and after the product list, in the order the events
        // repository takes.
        eventsUserRepository.logRefund(list, orderId.toString())
    }
}
