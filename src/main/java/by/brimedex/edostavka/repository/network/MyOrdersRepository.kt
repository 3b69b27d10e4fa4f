/*
 * Exposes the user's orders for one TagOrderType as a paged flow, with MyOrdersDataSource loading
 * pages through the authorized API and receiving the updateOrderCount callback.
 */
package by.brimedex.edostavka.repository.network

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.model.enums.TagOrderType
import by.brimedex.edostavka.model.network.order.MyOrdersShortModel
import by.brimedex.edostavka.model.network.order.ShortOrderModel
import by.brimedex.edostavka.ui.my_orders.preview.MyOrdersDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class MyOrdersRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    @ApplicationContext private val context: Context,
) {

    /**
     * Paging calls this factory for a fresh data source on every invalidation, and each one is
     * given the same PAGE_SIZE the config uses.
     */
    fun getMyOrders(updateOrderCount: (MyOrdersShortModel) -> Unit, tagOrderType: TagOrderType): Flow<PagingData<ShortOrderModel>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = PREFETCH_DISTANCE_SIZE,
        ),
        pagingSourceFactory = {
            MyOrdersDataSource(authorizedRequestsApi, PAGE_SIZE, updateOrderCount, context, tagOrderType)
        },
    ).flow

    companion object {
        /**
         * With 50 per page and a prefetch distance of 25, the next page is requested once the
         * reader comes within 25 items of the loaded end.
         */
        private const val PAGE_SIZE = 50
        private const val PREFETCH_DISTANCE_SIZE = 25
    }
}
