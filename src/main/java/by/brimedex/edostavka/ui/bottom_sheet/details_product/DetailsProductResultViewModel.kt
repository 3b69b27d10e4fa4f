/*
 * Holds the state of a product details sheet in a loading-state flow filled from the details
 * repository, along with pass-through calls for favourites, basket quantity, categories and
 * analytics events. Callers set productId and then call loadDetailsProductData, which replaces any
 * earlier collection with a new one. Observers read detailsProductResult. The other methods return
 * whatever their repositories return and leave the view model's state untouched.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.FullDetailsGoodsModel
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.DetailsProductRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hilt builds this through the injected constructor. The first two dependencies are public vals,
 * so callers can use them directly.
 */
@HiltViewModel
class DetailsProductResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val detailsGoodsRepository: DetailsProductRepository,
    private val favoriteRepository: FavoriteRepository,
    private val basketRepository: ChangeProductQuantityRepository,
    private val catalogRepository: CatalogRepository,
    private val eventsUserRepository: EventsUserRepository
):ViewModel(){

    /**
     * Set this before calling loadDetailsProductData. If it is never set, the default 0 goes to
     * the repository unchanged.
     */
    var productId: Long = 0
    var orderId: Long = 0
    var goodsName: String = ""

    /**
     * Starts as Loading, so observers see a loading state until the repository emits its first
     * value.
     */
    private val _detailsProductResult = MutableStateFlow<LoadingState<FullDetailsGoodsModel>>(
        LoadingState.Loading)
    val detailsProductResult: StateFlow<LoadingState<FullDetailsGoodsModel>> = _detailsProductResult

    /**
     * Holds the running collection of product details so that a reload can cancel it.
     */
    private var job: Job? = null


    fun loadDetailsProductData() {
        // Cancelling first keeps only one collector writing to the state, so a result for an
        // earlier productId cannot overwrite a newer one.
        job?.cancel()
        job = viewModelScope.launch {
            // Each emitted state is copied into the flow. A StateFlow skips a value equal to its
            // current one, so repeated identical states reach observers only once.
            detailsGoodsRepository.getFullProduct(productId).collect { detailsProductResult ->
                _detailsProductResult.value = detailsProductResult
            }
        }
    }

    /**
     * Returns the repository result unchanged, and detailsProductResult is not updated here.
     */
    fun changeFavoriteGoods(goodsId: Long, isFavorite: Boolean) =
        favoriteRepository.changeFavoriteProduct(
            goodsId,
            isFavorite
        )



    /**
     * The productId parameter shadows the property, so the basket change applies to the id passed
     * in, which need not match the loaded product.
     */
    fun changeProductQuantity(
        productId: Long, quantityInBasket: Float, itemBrand: String, itemCategory: String,
        itemCategory2: String, itemCategory3: String, itemListId: String, itemListName: String,
        itemName: String, price: String, restContractorPartyId: Long
    ) =
        basketRepository.changeProductQuantity(
            productId = productId, quantityInBasket = quantityInBasket,
            itemBrand = itemBrand, itemCategory = itemCategory,
            itemCategory2 = itemCategory2, itemCategory3 = itemCategory3,
            itemListId = itemListId, itemListName = itemListName,
            itemName = itemName, price = price, restContractorPartyId = restContractorPartyId
        )

    fun getCategories(categoryId: Long, isLinkOpen: Boolean) =
        catalogRepository.getCategories(
            categoryId,
            isLinkOpen
        )

    fun logSelectItem(
        productId: Long, quantityInBasket: Float, itemBrand: String, itemCategory: String,
        itemCategory2: String, itemCategory3: String, itemListId: String, itemListName: String,
        itemName: String, price: String, index: Int
    ) = eventsUserRepository.logSelectItem(
        productId, quantityInBasket, itemBrand, itemCategory,
        itemCategory2, itemCategory3, itemListId, itemListName,
        itemName, price, index
    )

    fun logAddToFavourite(
        productId: Long, quantityInBasket: Float, itemBrand: String,
        itemCategory: String, itemCategory2: String, itemCategory3: String,
        itemListId: String, itemListName: String, itemName: String,
        price: String
    ) = eventsUserRepository.logAddToWishlist(
        productId, quantityInBasket, itemBrand, itemCategory,
        itemCategory2, itemCategory3, itemListId, itemListName,
        itemName, price
    )

    fun logScreenView(
        screenName: String,
        screenClass: String,
        customScreenId: String,
        customScreenName: String
    ) = eventsUserRepository.logScreenView(
        screenName, screenClass,
        customScreenId, customScreenName
    )
}
