/*
 * Loads pages of the user's orders for one order-status tab through the Paging library. Each load
 * builds a query map, calls the orders API, passes the server's count summary to the
 * updateOrderCount callback, and fills display fields on every order using the context. It then
 * returns the page, with a next key taken from the tab's total count. Paging only moves forward,
 * because prevKey is always null.
 */
package by.brimedex.edostavka.ui.my_orders.preview

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingState

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getShortInfoList
import by.brimedex.edostavka.extensions.getTimeDeliveryInOrder
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.enums.TagOrderType
import by.brimedex.edostavka.model.network.order.MyOrdersShortModel
import by.brimedex.edostavka.model.network.order.ShortOrderModel

class MyOrdersDataSource(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val limit: Int,
    private val updateOrderCount: (myOrdersShortModel: MyOrdersShortModel) -> Unit,
    private val context: Context,
    private val tagOrderType: TagOrderType,
) : PagingSource<Int, ShortOrderModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShortOrderModel> {
        return try {
            val args = hashMapOf<String, Any>()
            args[LIMIT_QUERY] = limit
            val key = params.key
            // The first load has a null key, so no page number is sent; later keys come from
            // getNextPageNumber.
            if (key != null && key.isNotEmpty()) {
                args[PAGE_NUMBER_QUERY] = params.key ?: ""
            }
            // A tag whose orderStatus is null sends no status filter.
            tagOrderType.orderStatus?.let {
                args[ORDER_STATUS_QUERY] = it
            }
            val response = authorizedRequestsApi.getMyOrders(args)
            val myOrdersShortModel = response.getMyOrdersShortModel(tagOrderType)
            // This runs on every page load, not only the first, and before the orders are
            // decorated below.
            updateOrderCount(myOrdersShortModel)

            // update time delivery and list of short info
            response.orderInfo.forEach { model ->
                model.timeDeliveryTitle = model.getTimeDeliveryInOrder(context)
                model.shortInfoList = model.getShortInfoList(context)
            }
            val orderList = response.orderInfo
            // This when is an expression with no else branch, so adding a TagOrderType value will
            // not compile until a branch for it is added here.
            val totalOrdersCount = when (tagOrderType) {
                TagOrderType.ALL_ORDERS -> response.allOrderCount
                TagOrderType.PROGRESS_ORDERS -> response.inProgressOrderCount
                TagOrderType.DELIVERED_ORDERS -> response.deliveredOrderCount
                TagOrderType.CANCELED_ORDERS -> response.canceledOrderCount
            }
            LoadResult.Page(
                data = orderList,
                nextKey = response.getNextPageNumber(limit, totalOrdersCount),
                prevKey = null
            )
        } catch (e: Throwable) {
            // Any failure is returned as an Error result, which Paging exposes as a load state
            // instead of throwing to the collector.
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh always restarts from page 1 and ignores the scroll position held in state.
     */
    override fun getRefreshKey(state: PagingState<Int, ShortOrderModel>): Int? {
        return FIRST_PAGE
    }

    companion object {
        private const val LIMIT_QUERY = "limit"
        private const val PAGE_NUMBER_QUERY = "pageNumber"
        private const val ORDER_STATUS_QUERY = "orderStatus"
        private const val FIRST_PAGE = 1
    }
}
