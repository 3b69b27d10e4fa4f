/*
 * Backs the my-orders screen with a paged order flow that follows the selected status tab, and
 * passes repeat-order requests to the basket repository. loadData must run before myOrdersFlow is
 * read. setFilterQuery pushes a tag into a state flow, and flatMapLatest then drops the old paging
 * stream and starts one for the new tag. cachedIn keeps the loaded pages for the life of
 * viewModelScope.
 */
package by.brimedex.edostavka.ui.my_orders.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.TagOrderType
import by.brimedex.edostavka.model.network.order.MyOrdersShortModel
import by.brimedex.edostavka.model.network.order.ShortOrderModel
import by.brimedex.edostavka.repository.network.MyOrdersRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    val resourceProvider: ResourceProvider,
    private val myOrdersRepository: MyOrdersRepository,
    private val basketRepository: BasketRepository,
    ) : ViewModel() {

    /**
     * Reading myOrdersFlow before loadData throws UninitializedPropertyAccessException. Each
     * loadData call replaces the flow, so earlier collectors keep the old one.
     */
    private lateinit var _myOrdersFlow: Flow<PagingData<ShortOrderModel>>
    val myOrdersFlow: Flow<PagingData<ShortOrderModel>>
        get() = _myOrdersFlow

    /**
     * A StateFlow skips values equal to the current one, so choosing the tab that is already
     * active does not reload.
     */
    private val filterTriggerFlow = MutableStateFlow(TagOrderType.ALL_ORDERS)

    fun loadData(updateOrderCount: (myOrdersShortModel: MyOrdersShortModel) -> Unit) {
        // Each new tag cancels collection of the previous repository flow before the new one
        // starts.
        _myOrdersFlow = filterTriggerFlow.flatMapLatest {
            myOrdersRepository.getMyOrders(updateOrderCount, it)
        }.cachedIn(viewModelScope)
    }

    fun setFilterQuery(tagOrderType: TagOrderType) {
        filterTriggerFlow.value = tagOrderType
    }

    fun repeatOrder(orderId: Long): Flow<LoadingState<Any>> = basketRepository.repeatOrder(orderId)
}
