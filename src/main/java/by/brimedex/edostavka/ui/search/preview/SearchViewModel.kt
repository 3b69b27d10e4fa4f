/*
 * Hilt-injected ViewModel for the search preview that passes calls through to repositories for
 * search results, history, favourites, basket quantities, catalog categories and user-event
 * logging. Its only state of its own is searchQuery, which setQuery updates alongside analytics
 * and the search repository. Mutating calls return Flows of LoadingState for the caller to
 * collect, while basket contents are read from the basket repository's StateFlow.
 */
package by.brimedex.edostavka.ui.search.preview

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.search.FullSearchGoodsModel
import by.brimedex.edostavka.repository.db.SearchHistoryRepository
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.network.SearchRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SearchViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val searchRepository: SearchRepository,
    private val searchHistoryRepository: SearchHistoryRepository,
    private val favoriteRepository: FavoriteRepository,
    private val changeProductQuantityRepository: ChangeProductQuantityRepository,
    private val basketRepository: BasketRepository,
    private val catalogRepository: CatalogRepository,
    private val eventsUserRepository: EventsUserRepository
): ViewModel() {

    /**
     * Last query passed to setQuery; stays empty until the first call.
     */
    var searchQuery: String = ""

    /**
     * Exposes the repository's searchResult stream rather than starting a search; new queries
     * reach the same repository through setQuery.
     */
    fun getSearch(): Flow<LoadingState<FullSearchGoodsModel>> =
        searchRepository.searchResult

    fun deleteSearchHistory(key: String): Flow<LoadingState<Unit>> =
        searchHistoryRepository.deleteSearchHistory(key)

    fun deleteAllSearchHistory(): Flow<LoadingState<Unit>> =
        searchHistoryRepository.deleteAllSearchHistory()

    fun changeFavoriteGoods(
        goodsId: Long,
        inFavorite: Boolean
    ): Flow<LoadingState<HeaderResponse>> {
        // inFavorite is passed straight to the repository, whose result carries a HeaderResponse
        // in its loading state.
        return favoriteRepository.changeFavoriteProduct(goodsId, inFavorite)
    }

    fun changeProductQuantity(
        productId: Long,
        productNumber: Float,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String,
        partyId: Long
    ): Flow<LoadingState<BasketResponse>> {
        // Arguments are forwarded by name, with productNumber mapped to quantityInBasket and
        // partyId mapped to restContractorPartyId; the item, category and price strings pass
        // through unchanged.
        return changeProductQuantityRepository.changeProductQuantity(
            productId = productId,
            quantityInBasket = productNumber,

            itemBrand = itemBrand,
            itemCategory = itemCategory,
            itemCategory2 = itemCategory2,
            itemCategory3 = itemCategory3,
            itemListId = itemListId,
            itemListName = itemListName,
            itemName = itemName,
            price = price,
            restContractorPartyId = partyId
        )
    }

    /**
     * Always passes true as the second argument, so callers choose only the parent category id.
     */
    fun getCategories(parentCategoryId: Long): Flow<LoadingState<CategoryEntity?>> =
        catalogRepository.getCategories(parentCategoryId, true)

    /**
     * Logs the search event first, then records the query locally and hands it to the search
     * repository; all three steps run on every call, including repeats of the same query.
     */
    fun setQuery(query: String) {
        eventsUserRepository.logSearch(query)
        searchQuery = query
        searchRepository.setQuery(query)
    }

    fun logSearchSelect(query: String, elementType: String, elementName: String) =
        eventsUserRepository.logSearchSelect(query, elementType, elementName)

    fun logSearchComplete(query: String) =
        eventsUserRepository.logSearchComplete(query)

    fun logSearchSelectAdd() =
        eventsUserRepository.logSearchSelectAdd()

    /**
     * Custom getter, so each read returns the basket repository's basketStateResult rather than a
     * value held in this ViewModel.
     */
    val basketState: StateFlow<LoadingState<BasketResponse>>
        get() = basketRepository.basketStateResult

    /**
     * Maps to the wishlist event; arguments are passed positionally, so their order must match the
     * parameter order of logAddToWishlist.
     */
    fun logAddToFavourite(
        productId: Long,
        quantity: Float,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String
    ) = eventsUserRepository.logAddToWishlist(
        productId,
        quantity,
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
