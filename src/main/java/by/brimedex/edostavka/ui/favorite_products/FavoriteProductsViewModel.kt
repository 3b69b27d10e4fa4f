/*
 * Holds the favorite products screen state: a filter model that the selection and reset methods
 * edit in place, and a state flow that loadData fills from the favorites repository using that
 * filter. updateData first builds filter tags from the last successful listing and hands them to a
 * caller callback, then reloads. The remaining methods forward favorite, quantity, adult-flag,
 * basket and analytics calls to their repositories and return the results unchanged.
 */
package by.brimedex.edostavka.ui.favorite_products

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
import by.brimedex.edostavka.model.network.favorite.FullFavoriteListingModel
import by.brimedex.edostavka.model.network.listing.FilterParamModel
import by.brimedex.edostavka.model.network.listing.FilterTagModel
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.FavoriteProductsRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.network.UpdateAdultRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.mapper.favorite.FilterFavoriteTagMapper

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteProductsViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val listingRepository: FavoriteProductsRepository,
    private val favoriteRepository: FavoriteRepository,
    private val changeProductQuantityRepository: ChangeProductQuantityRepository,
    private val updateAdultRepository: UpdateAdultRepository,
    private val basketRepository: BasketRepository,
    private val eventsUserRepository: EventsUserRepository,
) : ViewModel() {

    var categoryId: Long = 0
    /**
     * Holds the collector of the current load so that the next load can cancel it.
     */
    private var job: Job? = null
    /**
     * Starts as Loading until the first emission arrives. It is internal so code in this module
     * can write it, while outside callers get the read-only view below.
     */
    internal val favoriteProductsState = MutableStateFlow<LoadingState<FullFavoriteListingModel>>(LoadingState.Loading)
    val favoriteProductsResult: StateFlow<LoadingState<FullFavoriteListingModel>> = favoriteProductsState
    /**
     * The selection and reset methods change this object in place. loadData reads it at the moment
     * of each call, so edits take effect only on the next load.
     */
    var filterModel = FilterModel(0L, "")

    fun loadData(isAvailable: Boolean) {
        // Cancelling the earlier collection stops an older request from overwriting newer results,
        // for example when isAvailable is toggled twice in quick succession.
        job?.cancel()
        job = viewModelScope.launch {
            // Each LoadingState emitted by the repository flow replaces the exposed state.
            listingRepository.getFullFavorite(filterModel, isAvailable)
                .collect { it ->
                    favoriteProductsState.value = it
                }
        }
    }

    fun updateData(updateFilter: (FilterTagModel) -> Unit, isAvailable: Boolean) {
        // Tags come only from a Success state. In any other state the callback is skipped, but the
        // reload below still runs.
        val value = favoriteProductsResult.value
        if (value is LoadingState.Success) {
            val mapper = FilterFavoriteTagMapper(filterModel)
            updateFilter.invoke(mapper.transform(value.data.listingResponse))
        }
        // The reload always runs, using the filter as it stands now, whether or not tags were
        // produced.
        loadData(isAvailable)
    }

    /**
     * This method and the other pass-through methods launch nothing themselves; the caller decides
     * when to collect the returned flow.
     */
    fun changeFavoriteProduct(goodsId: Long, isFavorite: Boolean): Flow<LoadingState<HeaderResponse>> {
        return favoriteRepository.changeFavoriteProduct(goodsId, isFavorite)
    }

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
    ): Flow<LoadingState<BasketResponse>> {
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
     * BOOLEAN and LIST both store a one-id entry keyed by propertyId, replacing any earlier entry.
     * Only BOOLEAN treats id -1 as clearing that property, and other query types are ignored.
     * Example: BOOLEAN with id 5 and property 12 stores [5] under key 12, and BOOLEAN with id -1
     * and property 12 then removes key 12.
     */
    fun selectedItem(id: Long, filterQueryType: FilterQueryType, propertyId: Long) {
        if (filterQueryType == FilterQueryType.BOOLEAN) {
            if (id == -1L) {
                filterModel.weightPrices.remove(propertyId)
            } else {
                filterModel.weightPrices[propertyId] = FullFilterParamModel(
                    filterQueryType,
                    FilterParamModel(propertyId, mutableListOf(id), null, null)
                )
            }
        } else if (filterQueryType == FilterQueryType.LIST) {
            // A LIST pick also keeps a single id, so choosing another value replaces the previous
            // one instead of adding to it.
            filterModel.weightPrices[propertyId] = FullFilterParamModel(
                filterQueryType,
                FilterParamModel(propertyId, mutableListOf(id), null, null)
            )
        }
    }

    fun selectedItems(ids: List<Long>) {
        // Replaces the whole category selection rather than merging with it.
        filterModel.categoriesIds = ids
    }

    fun updateIsAdult(): Flow<LoadingState<HeaderResponse>> {
        return updateAdultRepository.updateIsAdult()
    }

    fun resetFilters() {
        // The price range itself is kept; only the temporary price is reset to match it.
        filterModel.tempPrice = filterModel.price
        filterModel.actionId = -1
        filterModel.trademarksIds = listOf()
        filterModel.countryOfManufactureIds = listOf()
        filterModel.categoriesIds = listOf()
        filterModel.productRatingMin = 0
        filterModel.weightPrices.clear()
        filterModel.sortCategoryId = null
    }

    fun getBasketState(): StateFlow<LoadingState<BasketResponse>> {
        // Exposes the repository's own StateFlow rather than state held by this view model.
        return basketRepository.basketStateResult
    }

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
        price: String,
    ) {
        // This only records an analytics event; changing the favorite status is done by
        // changeFavoriteProduct.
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
