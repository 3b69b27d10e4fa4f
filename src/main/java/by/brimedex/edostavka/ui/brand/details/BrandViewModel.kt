/*
 * Drives the brand details screen by streaming the brand listing for the current filterModel into
 * a StateFlow that the UI observes. The filter selection methods change the shared filterModel in
 * place and do not reload. updateData and resetFilters set isFilterLoader and start a reload, so
 * new selections reach the listing only through one of those calls. The other methods hand
 * repository flows for favourites, basket quantities, adult confirmation and categories back to
 * the caller, or forward analytics events.
 */
package by.brimedex.edostavka.ui.brand.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.FullFilterParamModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.brand.FullBrandModel
import by.brimedex.edostavka.model.network.listing.FilterParamModel
import by.brimedex.edostavka.model.network.listing.FilterTagModel
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.network.UpdateAdultRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.network.brand.BrandRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.brand.BrandFilterTagMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The ViewModel for the brand details screen.
 */
@HiltViewModel
class BrandViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val brandRepository: BrandRepository,
    private val favoriteRepository: FavoriteRepository,
    private val changeProductQuantityRepository: ChangeProductQuantityRepository,
    private val updateAdultRepository: UpdateAdultRepository,
    private val catalogRepository: CatalogRepository,
    private val basketRepository: BasketRepository,
    private val eventsUserRepository: EventsUserRepository,
    private val resourceProvider: ResourceProvider
) : ViewModel() {
    /** The JOB to allow us to cancel previous requests */
    private var job: Job? = null

    /** The state for result */
    private val brandListingState =
        MutableStateFlow<LoadingState<FullBrandModel>>(LoadingState.Loading)

    /** The result for listing loading state */
    val brandListingResult: StateFlow<LoadingState<FullBrandModel>> = brandListingState

    /**
     * Holds all filter choices and is mutated in place by the selection methods; loadData sends
     * whatever it holds at the moment of the call.
     */
    var filterModel: FilterModel = FilterModel(0L, "")

    /**
     * Set to true before each filter-driven reload; nothing in this class sets it back to false.
     */
    var isFilterLoader = false

    fun loadData() {
        // Cancelling the previous collection keeps a slower, older response from overwriting the
        // state after a newer request has started.
        job?.cancel()
        job = viewModelScope.launch {
            // Each emission from the repository, for example Loading and then a result, replaces
            // the whole state value.
            brandRepository.getFullBrand(filterModel).collect {
                brandListingState.value = it
            }
        }
    }

    /**
     * The tag is built from the data already loaded and the current filterModel, before the reload
     * starts. If the state is Loading or an error, updateFilter is not invoked, but the reload
     * still runs.
     */
    fun updateData(updateFilter: (item: FilterTagModel) -> Unit) {
        (brandListingResult.value as? LoadingState.Success)?.data?.let {
            val transform =
                BrandFilterTagMapper(filterModel, resourceProvider).transform(it.brandResponse)
            updateFilter.invoke(transform)
        }
        isFilterLoader = true
        loadData()
    }

    /**
     * Returns the repository flow unchanged for the caller to collect; it is not launched in
     * viewModelScope.
     */
    fun changeFavoriteGoods(goodsId: Long, isFavorite: Boolean): Flow<LoadingState<HeaderResponse>> =
        favoriteRepository.changeFavoriteProduct(goodsId, isFavorite)

    /**
     * Forwards every argument in the same order and returns the repository flow for the caller to
     * collect.
     */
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
    ): Flow<LoadingState<BasketResponse>> = changeProductQuantityRepository.changeProductQuantity(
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

    /**
     * Only BOOLEAN and LIST are handled; other types leave filterModel unchanged. For example,
     * BOOLEAN with propertyId 7 and id 3 stores weightPrices[7] holding [3], replacing any earlier
     * entry. BOOLEAN with id -1 removes key 7 instead. LIST stores even -1 as a value.
     */
    fun selectedItem(id: Long, filterQueryType: FilterQueryType, propertyId: Long) {
        if (filterQueryType == FilterQueryType.BOOLEAN) {
            if (id != -1L) {
                filterModel.weightPrices[propertyId] =
                    FullFilterParamModel(
                        filterQueryType,
                        FilterParamModel(propertyId, mutableListOf(id), null, null)
                    )
            } else filterModel.weightPrices.remove(propertyId)
        } else if (filterQueryType == FilterQueryType.LIST) {
            filterModel.weightPrices[propertyId] =
                FullFilterParamModel(
                    filterQueryType,
                    FilterParamModel(propertyId, mutableListOf(id), null, null)
                )
        }
    }

    /**
     * Replaces the category list outright; the listing changes only on the next reload.
     */
    fun selectedCategoryItems(ids: List<Long>) {
        filterModel.categoriesIds = ids
    }

    /**
     * For COUNTRY and BRAND the propertyId is ignored and the whole list is replaced. For
     * MULTI_SELECT_LIST, an empty ids list is still stored under propertyId rather than removing
     * the entry.
     */
    fun selectedItems(ids: List<Long>, filterQueryType: FilterQueryType, propertyId: Long) {
        when (filterQueryType) {
            FilterQueryType.COUNTRY -> filterModel.countryOfManufactureIds = ids
            FilterQueryType.BRAND -> filterModel.trademarksIds = ids
            FilterQueryType.MULTI_SELECT_LIST -> {
                filterModel.weightPrices[propertyId] =
                    FullFilterParamModel(
                        filterQueryType,
                        FilterParamModel(propertyId, ids, null, null)
                    )
            }
            else -> {}
        }
    }

    /**
     * tempPrice is reset by copying price into it. The values 0L and "" passed to the constructor
     * are not touched here, so they survive a reset.
     */
    fun resetFilters() {
        filterModel.tempPrice = filterModel.price
        filterModel.actionId = -1
        filterModel.trademarksIds = listOf()
        filterModel.categoriesIds = listOf()
        filterModel.countryOfManufactureIds = listOf()
        filterModel.productRatingMin = 0
        filterModel.weightPrices.clear()
        filterModel.sortCategoryId = null
        isFilterLoader = true
        loadData()
    }

    /**
     * Returns the repository flow unchanged for the caller to collect.
     */
    fun updateIsAdult(): Flow<LoadingState<HeaderResponse>> = updateAdultRepository.updateIsAdult()

    /**
     * The second repository argument is always false here.
     */
    fun getCategories(categoryId: Long): Flow<LoadingState<CategoryEntity?>> {
        return catalogRepository.getCategories(categoryId, false)
    }

    /**
     * Exposes the basket repository's own state flow rather than a copy held by this ViewModel.
     */
    fun getBasketState(): StateFlow<LoadingState<BasketResponse>> = basketRepository.basketStateResult

    fun logAddToFavourite(
        productId: Long,
        quantityInBasket: Float,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String
    ) {
        // Forwards the same ten arguments that changeProductQuantity takes, without
        // restContractorPartyId; nothing is returned to the caller.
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
            price
        )
    }
}
