/*
 * Exposes a product's reviews as a paged flow through the Paging library. Each call builds a new
 * Pager whose factory creates a fresh ProductReviewsDataSource for that product whenever paging
 * needs a new source.
 */
package by.brimedex.edostavka.repository.network

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.ui.bottom_sheet.product_reviews.ProductReviewsDataSource
import by.brimedex.edostavka.ui.bottom_sheet.product_reviews.adapter.ProductReviewsListItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ProductReviewsRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
) {
    companion object {
        /**
         * Passed both to PagingConfig and to the data source, so the requested and loaded page
         * sizes match.
         */
        private const val PAGE_SIZE = 25
        /**
         * A further page is requested once the user is within 15 items of the end of the loaded
         * data.
         */
        private const val PREFETCH_DISTANCE_SIZE = 15
    }

    fun getProductReviews(productId: Long): Flow<PagingData<ProductReviewsListItem>> =
        Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = PREFETCH_DISTANCE_SIZE,
            ),
            pagingSourceFactory = {
                ProductReviewsDataSource(
                    authorizedRequestsApi,
                    productId,
                    PAGE_SIZE
                )
            }
        ).flow
}
