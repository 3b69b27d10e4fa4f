/*
 * Searches products within an order being edited and turns the server response into product list
 * items for the listing screen. getSearchServer produces the raw response as a flow. It emits
 * Loading first. It calls the API only for queries of at least MINIMUM_LENGTH characters;
 * otherwise it emits Success with an empty listing. getSearchServerResult combines that flow with
 * the user's adult flag. Any new emission from either source re-runs the mapping, so a changed
 * adult preference rebuilds the items without a new request. Successful responses become
 * ProductItem entries marked as edit-order items, with the server's sort options passed along.
 */
package by.brimedex.edostavka.repository.network

import android.content.Context
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.listing.FilterListingModel
import by.brimedex.edostavka.model.network.listing.ListingModel
import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.model.network.order.FullSearchEditOrderResponse
import by.brimedex.edostavka.model.network.search.SearchOrderEditResponse
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.utils.ResourceProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class AddProductInOrderRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    @ApplicationContext private val context: Context,
    private val resourceProvider: ResourceProvider
) {

    /**
     * combine emits nothing until both getSearchServer and getIsAdult have emitted at least once.
     * After that, it maps the latest pair each time either one changes.
     */
    fun getSearchServerResult(
        orderEditGuid: String,
        query: String,
        sortModel: SortModel?
    ): Flow<LoadingState<FullSearchEditOrderResponse>> = combine(
        getSearchServer(orderEditGuid = orderEditGuid, query = query, sortCategoryId = sortModel),
        userPreferencesRepository.getIsAdult()
    ) { listingResponse: LoadingState<SearchOrderEditResponse>, isAdult: Boolean ->
        when (listingResponse) {
            is LoadingState.Error -> LoadingState.Error(listingResponse.cause)
            // Error is rebuilt with the same cause only because the result type differs. Loading
            // passes through unchanged.
            LoadingState.Loading -> LoadingState.Loading
            is LoadingState.Success -> {
                // Items keep the server's product order, one ProductItem per product in the
                // listing.
                val itemList: MutableList<CategoryProductsListItem.ProductItem> = mutableListOf()
                listingResponse.data.listing.products.forEach { productListingModel ->
                    val currentNumberEditOrder: Int =
                        productListingModel.quantityInfo.currentNumberEditOrder
                    // The product's quantity in the edited order drives both the displayed count
                    // and the choice of discount position.
                    itemList.add(
                        CategoryProductsListItem.ProductItem(
                            productModel = productListingModel,
                            ratingAndCountrySpannable =
                            productListingModel.getRatingAndCountrySpannable(
                                context = context
                            ),
                            itemId = productListingModel.productId,
                            deliveryCountMaxNumber =
                            if (productListingModel.restInformation.isAvailable) {
                                // The maximum deliverable count is computed from the remaining
                                // stock, the minimum start quantity and the division step, but
                                // only for available products.
                                productListingModel.restInformation.deliveryCountMax
                                    .getDeliveryCountMaxNumber(
                                        startOrderFrom =
                                        productListingModel.quantityInfo.startOrderFrom,
                                        division = productListingModel.quantityInfo.division
                                    )
                            } else {
                                // Unavailable products get a maximum of 0, whatever their stock
                                // data says.
                                0
                            },
                            optDiscountsPosition = productListingModel.optDiscounts.getPosition(
                                currentNumberEditOrder
                            ),
                            currentNumber = currentNumberEditOrder,
                            iconTags = productListingModel.iconTags,
                            isAdultStatusUser = isAdult,
                            isEditOrder = true
                        )
                    )
                }
                // A missing sorts list becomes an empty list, so the screen always receives a
                // non-null list of sort options.
                LoadingState.Success(
                    FullSearchEditOrderResponse(
                        items = itemList,
                        sorts = listingResponse.data.filters.sorts.orEmpty()
                    )
                )
            }
        }
    }

    private fun getSearchServer(
        orderEditGuid: String,
        query: String,
        sortCategoryId: SortModel?,
    ): Flow<LoadingState<SearchOrderEditResponse>> = flow {
        emit(LoadingState.Loading)
        // An empty query never reaches the network and yields the same empty listing as a
        // too-short query.
        if (query.isNotEmpty()) {
            // For example, "ab" has length 2, which is below 3, so it gives an empty Success,
            // while "abc" sends a request.
            if (query.length >= MINIMUM_LENGTH) {
                val params: MutableMap<String, Any> = mutableMapOf()
                params["query"] = query
                // A limit of 10_000 on page 1 asks for the results in one page; this code does no
                // paging.
                params["limit"] = 10_000
                params["pageNumber"] = 1
                // A null sort model or a sort id of 0 leaves sortId out of the request parameters.
                if (sortCategoryId != null && sortCategoryId.id != 0)
                    params["sortId"] = sortCategoryId.id

                val result =
                    runCatching { authorizedRequestsApi.getSearchInEditOrder(hashMap = params) }

                // Only one of onSuccess or onFailure runs, so each request adds exactly one
                // emission after Loading.
                result.onSuccess { successfulResult ->
                    emit(LoadingState.Success(successfulResult))
                }

                // On failure, the exception is turned into a content error through the extension
                // function with the resource provider, and the flow emits it as an Error state.
                result.onFailure { exception ->
                    emit(
                        LoadingState.Error(
                            cause = exception.getContentErrorWithYankProcessing(
                                resourceProvider = resourceProvider
                            )
                        )
                    )
                }
            } else {
                // This listing has no products, a false flag and zero counts; it is the same as
                // the one built for an empty query.
                emit(
                    LoadingState.Success(
                        SearchOrderEditResponse(
                            listing = ListingModel(
                                arrayListOf(), false, 0, 0, 0, emptyList(), emptyList()
                            ), filters = FilterListingModel()
                        )
                    )
                )
            }
        } else {
            emit(
                LoadingState.Success(
                    SearchOrderEditResponse(
                        listing = ListingModel(
                            arrayListOf(), false, 0, 0, 0, emptyList(), emptyList()
                        ), filters = FilterListingModel()
                    )
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    companion object {
        // This is the shortest query, in characters, that triggers a server search.
        private const val MINIMUM_LENGTH = 3
    }
}
