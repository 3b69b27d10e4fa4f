/*
 * Holds the paged review stream for one product. A caller sets productId, calls loadData and then
 * reads productReviewsFlow. cachedIn keeps loaded pages in viewModelScope, so collectors that
 * return after a configuration change reuse them.
 */
package by.brimedex.edostavka.ui.bottom_sheet.product_reviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import by.brimedex.edostavka.repository.network.ProductReviewsRepository
import by.brimedex.edostavka.ui.bottom_sheet.product_reviews.adapter.ProductReviewsListItem
import by.brimedex.edostavka.utils.ResourceProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@HiltViewModel
class ProductReviewsResultViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    private val productReviewsRepository: ProductReviewsRepository
) : ViewModel() {
    /**
     * Must be set before loadData; 0 is only the default.
     */
    var productId: Long = 0L
    private lateinit var _productReviewsFlow: Flow<PagingData<ProductReviewsListItem>>
    /**
     * Reading this before loadData's coroutine has assigned the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    val productReviewsFlow get() = _productReviewsFlow

    fun loadData() {
        viewModelScope.launch {
            try {
                _productReviewsFlow = productReviewsRepository
                    .getProductReviews(productId)
                    .cachedIn(viewModelScope)
            } catch (e: Exception) {
                // If building the flow throws, collectors get an empty page stream instead.
                _productReviewsFlow = flowOf(PagingData.empty())
            }
        }
    }
}
