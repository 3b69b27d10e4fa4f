/*
 * Holds the listing screen's filter state and loading result, and forwards favorite, basket,
 * adult, category and analytics calls to their repositories. The UI mutates filterModel in place
 * through selectedItem, selectedItems and resetFilters. None of these reload, so a caller must
 * follow with loadData or updateData for a change to reach the list. loadData collects the
 * repository flow into listingState, which the UI observes through the read-only listingResult,
 * and each call cancels the previous collection first.
 */
package by.brimedex.edostavka.ui.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.FullFilterParamModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.listing.FilterParamModel
import by.brimedex.edostavka.model.network.listing.FilterTagModel
import by.brimedex.edostavka.model.network.listing.FullListingModel
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.network.ListingRepository
import by.brimedex.edostavka.repository.network.UpdateAdultRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.listing.FilterTagMapper

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ListingViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val listingRepository: ListingRepository,
    private val favoriteRepository: FavoriteRepository,
    private val changeProductQuantityRepository: ChangeProductQuantityRepository,
    private val updateAdultRepository: UpdateAdultRepository,
    private val resourceProvider: ResourceProvider,
    private val basketRepository: BasketRepository,
    private val catalogRepository: CatalogRepository,
    private val eventsUserRepository: EventsUserRepository
) : ViewModel() {

    var previousIsTagHorizontalRecyclerViewVisible = false
    /**
     * Passed to getFullListing on every load, so it must be set before the first loadData call.
     */
    var argIsParentCategory: Boolean = false

    /**
     * Starts as Loading so observers see a loading state before the first emission arrives.
     */
    private val listingState: MutableStateFlow<LoadingState<FullListingModel>> = MutableStateFlow(
        LoadingState.Loading
    )
    val listingResult: StateFlow<LoadingState<FullListingModel>> = listingState
    /**
     * Shared mutable filter: every selection method writes into it and loadData hands it to the
     * repository, so it must be complete before loading.
     */
    var filterModel = FilterModel(0L, "")


    private var job: Job? = null
    fun loadData() {
        // Cancelling first keeps a slower, older flow from overwriting the state with results for
        // a stale filter.
        job?.cancel()
        job = viewModelScope.launch {
            listingRepository.getFullListing(filterModel, argIsParentCategory).collect {
                listingState.value = it
            }
        }
    }

    /**
     * Builds tags from the last successful response using the current filter and hands them to
     * updateFilter, then reloads. When the state is not Success, the callback is skipped but the
     * reload still happens.
     */
    fun updateData(updateFilter: (FilterTagModel) -> Unit) {
        listingResult.value.let { state ->
            if (state is LoadingState.Success) {
                updateFilter.invoke(
                    FilterTagMapper(
                        filterModel, resourceProvider
                    ).transform(state.data.listingResponse)
                )
            }
        }
        // Runs regardless of the state above, so the tags reflect the previous response while new
        // data is fetched.
        loadData()
    }

    /**
     * These pass through to their repositories and return whatever those calls return.
     */
    fun changeFavoriteGoods(goodsId: Long, isFavorite: Boolean) =
        favoriteRepository.changeFavoriteProduct(goodsId, isFavorite)

    fun changeProductQuantity(
        productId: Long,
        quantityInBasket: Float, itemBrand: String, itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String,
        restContractorPartyId: Long
    ) = changeProductQuantityRepository.changeProductQuantity(
        productId,
        quantityInBasket,
        itemBrand = itemBrand,
        itemCategory = itemCategory,
        itemCategory2 = itemCategory2,
        itemCategory3 = itemCategory3,
        itemListId = itemListId,
        itemListName = itemListName,
        itemName = itemName,
        price = price,
        restContractorPartyId = restContractorPartyId,
    )

    /**
     * Stores a single chosen value per filter property, keyed by propertyId, so a new choice
     * replaces the old one; types other than BOOLEAN and LIST are ignored.
     */
    fun selectedItem(id: Long, filterQueryType: FilterQueryType, propertyId: Long) {
        when (filterQueryType) {
            FilterQueryType.BOOLEAN -> {
                when (id) {
                    -1L -> {
                        filterModel.weightPrices.remove(propertyId)
                    }

                    else -> {
                        filterModel.weightPrices[propertyId] =
                            FullFilterParamModel(filterQueryType, FilterParamModel(propertyId, mutableListOf(id), null, null))
                    }
                }
            }

            // Unlike BOOLEAN, LIST has no clearing id, so -1 is stored like any other value.
            FilterQueryType.LIST -> {
                filterModel.weightPrices[propertyId] =
                    FullFilterParamModel(filterQueryType, FilterParamModel(propertyId, mutableListOf(id), null, null))
            }

            else -> {}
        }
    }

    /**
     * Replaces the whole selection for multi-value filters; an empty list is stored as is rather
     * than removing the entry, and other types are ignored.
     */
    fun selectedItems(ids: List<Long>, filterQueryType: FilterQueryType, propertyId: Long) {
        when (filterQueryType) {
            FilterQueryType.MULTI_SELECT_LIST -> {
                filterModel.weightPrices[propertyId] =
                    FullFilterParamModel(filterQueryType, FilterParamModel(propertyId, ids, null, null))
            }

            // Country and brand selections live in their own fields on filterModel, not in
            // weightPrices.
            FilterQueryType.COUNTRY -> {
                filterModel.countryOfManufactureIds = ids
            }

            FilterQueryType.BRAND -> {
                filterModel.trademarksIds = ids
            }

            else -> {}
        }
    }

    /**
     * Clears the user-chosen filters on the shared filterModel without reloading; tempPrice takes
     * price's value rather than being emptied.
     */
    fun resetFilters() {
        filterModel.let { filter ->
            filter.tempPrice = filter.price
            filter.actionId = -1
            filter.trademarksIds = emptyList()
            filter.countryOfManufactureIds = emptyList()
            filter.productRatingMin = 0
            filter.weightPrices.clear()
            filter.sortCategoryId = null
        }
    }

    fun updateIsAdult() = updateAdultRepository.updateIsAdult()

    fun getBasketState() = basketRepository.basketStateResult

    fun getCategories(categoryId: Long) = catalogRepository.getCategories(categoryId, false)

    /**
     * Logged as a wishlist event through logAddToWishlist, with the same arguments in the same
     * order.
     */
    fun logAddToFavourite(
        productId: Long,
        quantityInBasket: Float, itemBrand: String, itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String
    ) = eventsUserRepository.logAddToWishlist(
        productId,
        quantityInBasket,
        itemBrand,
        itemCategory,
        itemCategory2,
        itemCategory3,
        itemListId,
        itemListName,
        itemName,
        price
    )

    fun logScreenView(
        screenName: String,
        screenClass: String,
        customScreenId: String,
        customScreenName: String
    ) = eventsUserRepository.logScreenView(screenName, screenClass, customScreenId, customScreenName)

}
