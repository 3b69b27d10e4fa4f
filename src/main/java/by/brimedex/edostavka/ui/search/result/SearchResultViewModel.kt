/*
 * Holds the search-results screen's query and filter state and publishes loaded results through a
 * state flow. loadData runs the repository search for the current filterModel and searchQuery,
 * cancelling any earlier run. selectedItem, selectedItems and resetFilters only mutate filterModel
 * in place, so their effect appears only after a later loadData or updateData. The favourite,
 * quantity, adult and basket methods hand back repository flows for the caller to collect, and the
 * log methods forward analytics events.
 */
package by.brimedex.edostavka.ui.search.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.FullFilterParamModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.listing.FilterParamModel
import by.brimedex.edostavka.model.network.listing.FilterTagModel
import by.brimedex.edostavka.model.network.search.FilterSearchResultModel
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.network.SearchResultRepository
import by.brimedex.edostavka.repository.network.UpdateAdultRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.listing.FilterTagMapper

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SearchResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val searchResultRepository: SearchResultRepository,
    private val favoriteRepository: FavoriteRepository,
    private val changeProductQuantityRepository: ChangeProductQuantityRepository,
    private val updateAdultRepository: UpdateAdultRepository,
    private val basketRepository: BasketRepository,
    private val resourceProvider: ResourceProvider,
    private val eventsUserRepository: EventsUserRepository,
) : ViewModel() {

    /**
     * The running search collection, kept so that the next loadData can cancel it.
     */
    private var job: Job? = null

    /**
     * Starts as Loading, so observers see a loading state before the first search completes.
     */
    private val _searchResultState = MutableStateFlow<LoadingState<FilterSearchResultModel>>(LoadingState.Loading)

    /**
     * Read-only view of the same flow, so only this view model can change the state.
     */
    val searchResultResult: StateFlow<LoadingState<FilterSearchResultModel>> =
        _searchResultState

    /**
     * Sent with every search and with search-select events, so it must be set before loadData.
     */
    var searchQuery: String = ""

    /**
     * Mutated in place by the selection and reset methods. It is sent as is on the next load.
     */
    var filterModel: FilterModel = FilterModel(0L, "")

    fun loadData() {
        // Cancelling first means that only the latest request writes to the state. Otherwise a
        // slower, older search could overwrite newer results.
        job?.cancel()
        job = viewModelScope.launch {
            searchResultRepository.getSearchResult(
                filterModel,
                searchQuery
            ).collect { _searchResultState.value = it }
        }
    }

    /**
     * Gives the caller filter tags built from the last successful result, then reloads with the
     * current filters.
     */
    fun updateData(updateFilter: (filterTagModel: FilterTagModel) -> Unit) {

        val value = searchResultResult.value
        // On Loading or any non-success state the callback is skipped, but the reload below still
        // runs.
        if (value is LoadingState.Success) {
            val data = value.data
            val filterTagData =  FilterTagMapper(
                filterModel,
                resourceProvider,
                true
            )
            // Runs synchronously before the reload. The tags come from the previous listing
            // combined with the current filterModel.
            updateFilter(filterTagData.transform(data.listingResponse))
        }
        // Reached on every path, so a search restarts even when no tags were produced.
        loadData()
    }

    /**
     * The caller collects the returned flow. No favourite state is kept here.
     */
    fun changeFavoriteGoods(goodsId: Long, isFavorite: Boolean): Flow<LoadingState<HeaderResponse>> {
        return favoriteRepository.changeFavoriteProduct(goodsId, isFavorite)
    }

    fun changeProductQuantity(
        productId: Long,
        quantityInBasket: Float,
        itemBrand : String,
        itemCategory : String,
        itemCategory2 : String,
        itemCategory3 : String,
        itemListId : String,
        itemListName : String,
        itemName : String,
        price : String,
        restContractorPartyId : Long,
    ): Flow<LoadingState<BasketResponse>> {
        // Passes every argument straight through. The returned flow is the caller's to collect.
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

    /**
     * For BOOLEAN and LIST, this replaces the entry for propertyId with a single id. For example,
     * selectedItem(5, LIST, 12) sets weightPrices[12] to hold [5]. Other types are ignored.
     */
    fun selectedItem(id: Long, filterQueryType: FilterQueryType, propertyId : Long) {
        when (filterQueryType) {
            FilterQueryType.BOOLEAN -> {
                // -1 clears the boolean filter for this property
                if (id == -1L) {
                    filterModel.weightPrices.remove(propertyId)
                } else {
                    filterModel.weightPrices[propertyId] = FullFilterParamModel(
                        filterQueryType,
                        FilterParamModel(
                            propertyId, mutableListOf(id), null, null
                        )
                    )
                }
            }
            // Unlike BOOLEAN, -1 gets no special handling here and is stored like any other id.
            FilterQueryType.LIST -> {
                filterModel.weightPrices[propertyId] = FullFilterParamModel(
                    filterQueryType,
                    FilterParamModel(
                        propertyId,
                        mutableListOf(id),
                        null,
                        null
                    )
                )
            }
            else -> {

            }
        }
    }

    /**
     * BRAND and COUNTRY replace whole id lists and ignore propertyId. MULTI_SELECT_LIST stores ids
     * under propertyId. Other types are ignored.
     */
    fun selectedItems(ids: List<Long>, filterQueryType: FilterQueryType, propertyId : Long) {
        when (filterQueryType) {
            FilterQueryType.BRAND -> {
                filterModel.trademarksIds = ids
            }
            FilterQueryType.COUNTRY -> {
                filterModel.countryOfManufactureIds = ids
            }
            FilterQueryType.MULTI_SELECT_LIST -> {
                filterModel.weightPrices[propertyId] = FullFilterParamModel(
                    filterQueryType,
                    FilterParamModel(
                        propertyId,
                        ids,
                        null,
                        null
                    )
                )
            }
            else -> {

            }
        }
    }

    /**
     * Restores filterModel's filter fields in place. searchQuery is untouched and nothing reloads
     * until loadData runs.
     */
    fun resetFilters() {
        // tempPrice is set back to the committed price value.
        filterModel.tempPrice = filterModel.price
        filterModel.actionId = -1
        filterModel.trademarksIds = emptyList()
        filterModel.countryOfManufactureIds = emptyList()
        filterModel.productRatingMin = 0
        filterModel.weightPrices.clear()
        filterModel.sortCategoryId = null

    }

    /**
     * The caller collects the returned flow for the update result.
     */
    fun updateIsAdult(): Flow<LoadingState<HeaderResponse>> {
        return updateAdultRepository.updateIsAdult()
    }

    /**
     * Exposes the repository's basket flow directly. No copy is held here.
     */
    fun getBasketState(): StateFlow<LoadingState<BasketResponse>> {
        return basketRepository.basketStateResult
    }

    fun logSearchSelect(
        elementType : String,
        elementName : String,
    ) {
        // Pairs the current searchQuery with the selected element, so the event reports the query
        // held at call time.
        eventsUserRepository.logSearchCompleteSelect(searchQuery, elementType, elementName)
    }

    /**
     * Forwards the product details to the wishlist event. Unlike changeProductQuantity, it takes
     * no restContractorPartyId.
     */
    fun logAddToFavourite(
        productId: Long,
        quantityInBasket: Float,
        itemBrand : String,
        itemCategory : String,
        itemCategory2 : String,
        itemCategory3 : String,
        itemListId : String,
        itemListName : String,
        itemName : String,
        price : String,
    ) {
        eventsUserRepository.logAddToWishlist(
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
        )
    }
}
