/*
 * Backs a promotion details listing: loadData streams loading states from the details repository
 * for the current filterModel and typeActionListItem into brandListingState, which is exposed
 * read-only as brandListingResult. The filter selection methods change the shared filterModel in
 * place and do not reload by themselves. updateData and resetFilters set isFilterLoader and then
 * start a reload, so selections take effect only through one of those two calls.
 * typeActionListItem must be assigned before the first load. The remaining methods pass
 * favourites, basket quantity, the adult flag, categories and analytics events straight to their
 * repositories.
 */
package by.brimedex.edostavka.ui.action.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.FullFilterParamModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.model.network.action.blue_tree.FullBlueTreeActionModel
import by.brimedex.edostavka.model.network.analytics.BannerAnalyticsItem
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.listing.FilterParamModel
import by.brimedex.edostavka.model.network.listing.FilterTagModel
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.network.UpdateAdultRepository
import by.brimedex.edostavka.repository.network.action.DetailsActionRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.action.BlueTreeActionFilterTagMapper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsActionViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val detailsActionRepository: DetailsActionRepository,
    private val favoriteRepository: FavoriteRepository,
    private val changeProductQuantityRepository: ChangeProductQuantityRepository,
    private val updateAdultRepository: UpdateAdultRepository,
    private val catalogRepository: CatalogRepository,
    private val basketRepository: BasketRepository,
    private val eventsUserRepository: EventsUserRepository,
    private val resourceProvider: ResourceProvider
) : ViewModel() {
    /**
     * lateinit, so calling loadData before the screen assigns this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var typeActionListItem: TypeActionListItem
    /**
     * Holds the collection started by the latest loadData, so a newer load can cancel it and an
     * older stream cannot overwrite newer results.
     */
    private var job: Job? = null
    /**
     * Starts as Loading, so collectors see a loading state before any result arrives.
     */
    private val brandListingState = MutableStateFlow<LoadingState<FullBlueTreeActionModel>>(
        LoadingState.Loading
    )
    var currentActionName = ""

    val brandListingResult: StateFlow<LoadingState<FullBlueTreeActionModel>> = brandListingState

    /**
     * Set to true by updateData and resetFilters before they reload; nothing in this class sets it
     * back to false.
     */
    var isFilterLoader = false

    /**
     * This one mutable instance is shared by all selection methods and is read again on every
     * loadData, so edits made between reloads add up.
     */
    var filterModel = FilterModel(0L, "")

    fun loadData() {
        // Cancelling first means only one collection writes to brandListingState at a time.
        job?.cancel()
        job = viewModelScope.launch {

                detailsActionRepository
                    .getDetailsAction(filterModel,typeActionListItem)
                    .collect { state ->
                        brandListingState.value = state
                    }

        }
    }


    fun getShowAction(alias:String) = detailsActionRepository.getShowAction(alias)


    /**
     * Builds filter tags only when the latest result is a Success, by mapping its listing response
     * against the current filterModel, and passes them to the callback. If the state is Loading or
     * a failure, the callback is skipped, but the reload still runs.
     */
    fun updateData(updateFilter: (FilterTagModel) -> Unit) {
        (brandListingResult.value as? LoadingState.Success<*>)?.let {
            updateFilter(
                BlueTreeActionFilterTagMapper(
                    filterModel,
                    resourceProvider
                ).transform((it.data as FullBlueTreeActionModel).actionListingResponse)

            )
        }
        isFilterLoader = true
        loadData()
    }


    fun changeFavoriteGoods(goodsId: Long, isFavorite: Boolean) =
        favoriteRepository.changeFavoriteProduct(goodsId, isFavorite)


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
    ) = changeProductQuantityRepository.changeProductQuantity(
        productId = productId,
        quantityInBasket = quantityInBasket,
        itemBrand = itemBrand,
        itemCategory = itemCategory,
        itemCategory2 = itemCategory2,
        itemCategory3 = itemCategory3,
        itemListId = itemListId,
        itemListName = itemListName,
        itemName = itemName,
        price = price,
        restContractorPartyId = restContractorPartyId
    )

    // Выбор элементов для фильтра
    fun selectedItem(id: Long, filterQueryType: FilterQueryType, propertyId: Long) {
        // For BOOLEAN, an id of -1 removes the property's entry; for example, propertyId 7 with id
        // -1 clears key 7. Any other id replaces the entry with a one-value list. LIST always
        // replaces the entry, and every other type is ignored.
        when (filterQueryType) {
            FilterQueryType.BOOLEAN -> {
                if (id == -1L)
                    filterModel.weightPrices.remove(propertyId)
                else
                    filterModel.weightPrices[propertyId] = FullFilterParamModel(
                        filterQueryType,
                        FilterParamModel(propertyId, mutableListOf(id), null, null)
                    )
            }
            FilterQueryType.LIST -> {
                filterModel.weightPrices[propertyId] = FullFilterParamModel(
                    filterQueryType,
                    FilterParamModel(propertyId, mutableListOf(id), null, null)
                )
            }
            else -> {
            }
        }
    }


    fun selectedCategoryItems(ids: List<Long>) {
        filterModel.categoriesIds = ids
    }

    /**
     * COUNTRY and BRAND replace the whole id list. MULTI_SELECT_LIST stores the list under
     * propertyId, so an empty list keeps an entry with no ids instead of removing it. Every other
     * type is ignored.
     */
    fun selectedItems(ids: List<Long>, filterQueryType: FilterQueryType, propertyId: Long) {
        when (filterQueryType) {
            FilterQueryType.COUNTRY -> filterModel.countryOfManufactureIds = ids
            FilterQueryType.BRAND -> filterModel.trademarksIds = ids
            FilterQueryType.MULTI_SELECT_LIST -> {
                filterModel.weightPrices[propertyId] = FullFilterParamModel(
                    filterQueryType,
                    FilterParamModel(propertyId, ids, null, null)
                )
            }
            else -> {
            }
        }

    }

    // Reset фильтра
    fun resetFilters() {
        // Puts tempPrice back to the committed price and returns every other filter field to its
        // starting value before reloading.
        filterModel.tempPrice = filterModel.price
        filterModel.actionId = -1
        filterModel.categoryListId = -1
        filterModel.trademarksIds = listOf()
        filterModel.categoriesIds = listOf()
        filterModel.countryOfManufactureIds = listOf()
        filterModel.productRatingMin = 0
        filterModel.weightPrices.clear()
        filterModel.sortCategoryId = null

        isFilterLoader = true
        loadData()
    }

    fun updateIsAdult() = updateAdultRepository.updateIsAdult()


    /**
     * Always requests categories with isLinkOpen set to true.
     */
    fun getCategories(categoryId: Long): Flow<LoadingState<CategoryEntity?>> {
        return catalogRepository.getCategories(categoryId, isLinkOpen = true)
    }

    /**
     * Returns the repository's own state flow, so every caller observes the same basket state.
     */
    fun getBasketState(): StateFlow<LoadingState<BasketResponse>> {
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
        price: String
    ) {
        // The favourite event is recorded through the repository's wishlist logger, with the
        // fields passed through unchanged.
        eventsUserRepository.logAddToWishlist(
            productId = productId,
            quantityInBasket = quantityInBasket,
            itemBrand = itemBrand,
            itemCategory = itemCategory,
            itemCategory2 = itemCategory2,
            itemCategory3 = itemCategory3,
            itemListId = itemListId,
            itemListName = itemListName,
            itemName = itemName,
            price = price
        )
    }


    fun logSelectPromotion(bannerItem: BannerAnalyticsItem) {
        eventsUserRepository.logSelectPromotion(bannerItem)
    }

}
