/*
 * Loads product reviews page by page for Paging, forward only. Each load sends the page size and,
 * once a key exists, the page number. It gives every review a background, flags the last review of
 * the final page, and on page 1 puts a header with ratings and counts before the reviews. Request
 * or mapping failures become an error result.
 */
package by.brimedex.edostavka.ui.bottom_sheet.product_reviews

import androidx.paging.PagingSource
import androidx.paging.PagingState

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.ui.bottom_sheet.product_reviews.adapter.ProductReviewsListItem
import by.brimedex.edostavka.utils.UserRandomBackgroundUtils

class ProductReviewsDataSource constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val productId: Long,
    private val pageSize: Int,
) :
    PagingSource<Int, ProductReviewsListItem>() {

    companion object {
        private const val PAGE_SIZE = "page_size"
        private const val PAGE_NUMBER = "pageNumber"
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductReviewsListItem> {
        return try {
            val requestParams = hashMapOf<String, Any>().apply {
                this[PAGE_SIZE] = pageSize
                // The first load has no key, so only the page size is sent.
                params.key?.let {
                    if (it.isNotEmpty()) this[PAGE_NUMBER] = it
                }
            }
            val result = authorizedRequestsApi.getProductReviews(productId, requestParams)
            // Each review gets its own value from UserRandomBackgroundUtils before it reaches the
            // adapter.
            result.reviews.forEach {
                it.randomPhotoValue = UserRandomBackgroundUtils.getBackgroundRes()
            }

            // A null next page means this is the final page, so its last review is flagged through
            // isLast.
            if (result.getNextPageNumber(pageSize) == null) {
                result.reviews.lastOrNull()?.isLast = true
            }

            val listOfReviews = mutableListOf<ProductReviewsListItem>()
            // The header is added only for page 1, so it appears once, at the top.
            if (result.pageNumber == 1) {
                listOfReviews.add(
                    ProductReviewsListItem.HeaderItem(
                        result.ratings,
                        result.productRatingCount,
                        result.productReviewCount,
                        result.productRating,
                        0.0F,
                        result.orderId,
                        result.reviewIsAvailable
                    )
                )
            }
            listOfReviews.addAll(result.reviews.map {
                ProductReviewsListItem.ReviewsItem(it, it.reviewDate.getDateStringFormat("dd.MM.yyyy"))
            })

            LoadResult.Page(
                data = listOfReviews,
                prevKey = null, // Only paging forward.
                nextKey = result.getNextPageNumber(pageSize)
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh starts again from the first load.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductReviewsListItem>): Int? = null
}
