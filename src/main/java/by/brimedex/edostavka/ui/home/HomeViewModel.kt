/*
 * Holds the home screen's state and passes the screen's actions to repositories. loadData collects
 * the full-home flow into a state flow that starts at Loading. Favourite, quantity and category
 * requests return repository flows uncollected, and the basket state comes from its repository.
 * Analytics calls build banner items either from a shown list or from the current home state,
 * numbering banners from 1.
 */
package by.brimedex.edostavka.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.FullHomeModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.analytics.BannerAnalyticsItem
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.model.network.home.ShortBannerModel
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.repository.network.ChangeProductQuantityRepository
import by.brimedex.edostavka.repository.network.FavoriteRepository
import by.brimedex.edostavka.repository.network.HomeRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.ui.home.adapter.HomeListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
        val userPreferencesRepository: UserPreferencesRepository,
        val appDispatchers: AppDispatchers,
        private val homeRepository: HomeRepository,
        private val favoriteRepository: FavoriteRepository,
        private val changeProductQuantityRepository: ChangeProductQuantityRepository,
        private val catalogRepository: CatalogRepository,
        private val basketRepository: BasketRepository,
        private val eventsUserRepository: EventsUserRepository
) :
        ViewModel() {

    /**
     * The running home load, kept so the next loadData can cancel it; null before the first load.
     */
    private var job: Job? = null

    private val _homeState = MutableStateFlow<LoadingState<FullHomeModel>>(LoadingState.Loading)
    val homeResult: StateFlow<LoadingState<FullHomeModel>> = _homeState

    fun loadData() {
        // Cancelling first leaves only the latest load writing to _homeState.
        job?.cancel()
        job = viewModelScope.launch {
            homeRepository.getFullHome().collect {
                // Each emission replaces the state; StateFlow observers get the latest value, and
                // an equal value is not re-emitted.
                _homeState.value = it
            }
        }
    }

    /**
     * Nothing here collects or stores this flow, so the caller collects it and handles success or
     * failure.
     */
    fun changeFavoriteGoods(goodsId: Long, isFavorite: Boolean): Flow<LoadingState<HeaderResponse>> {
        return favoriteRepository.changeFavoriteProduct(goodsId, isFavorite)
    }

    fun changeProductQuantity(productId: Long, quantityInBasket: Float, itemBrand: String, itemCategory: String, itemCategory2: String, itemCategory3: String,
                              itemListId: String, itemListName: String, itemName: String, price: String, restContractorPartyId: Long): Flow<LoadingState<BasketResponse>> {
        return changeProductQuantityRepository.changeProductQuantity(
                productId, quantityInBasket, itemBrand = itemBrand, itemCategory = itemCategory, itemCategory2 = itemCategory2, itemCategory3 = itemCategory3,
                itemListId = itemListId, itemListName = itemListName, itemName = itemName, price = price, restContractorPartyId)
    }

    fun getCategories(categoryId: Long) : Flow<LoadingState<CategoryEntity?>>{
        // isLinkOpen is fixed to true for every call made from here.
        return catalogRepository.getCategories(categoryId, isLinkOpen = true)
    }

    fun getBasketState() : StateFlow<LoadingState<BasketResponse>>{
        // This is the repository's own flow, so this screen sees the same basket state as that
        // repository's other users.
        return basketRepository.basketStateResult
    }

    fun logAddToFavourite(productId: Long, quantityInBasket: Float, itemBrand: String, itemCategory: String, itemCategory2: String, itemCategory3: String,
                                  itemListId: String, itemListName: String, itemName: String, price: String){
        eventsUserRepository.logAddToWishlist(
                productId, quantityInBasket, itemBrand = itemBrand, itemCategory = itemCategory, itemCategory2 = itemCategory2, itemCategory3 = itemCategory3,
                itemListId = itemListId, itemListName = itemListName, itemName = itemName, price = price)
    }

    fun logViewPromotion(list: List<ShortBannerModel>){
        eventsUserRepository.logViewPromotion(getBannerAnalyticsItems(list))
    }

    fun logSelectPromotion(actionUrlModel : ActionUrlModel){
        // Expects the home state to be a Success; returns without logging when the loaded items
        // hold no banner section.
        val contentItem = (homeResult.value as LoadingState.Success<FullHomeModel>).data.items.find {
            it is HomeListItem.BannerItem
        } as? HomeListItem.BannerItem ?: return
        // Takes the first banner whose action equals the tapped one.
        val item = contentItem.banners.find{ it.action == actionUrlModel }
        val promotionName = item?.title ?: ""
        // The position is 1-based, so the third banner (index 2) logs "3". With no match,
        // indexOf(null) gives -1, so the id is "0" and the title and url are empty.
        val promotionId = (contentItem.banners.indexOf(item)+1).toString()
        val url = item?.action?.url ?: ""
        eventsUserRepository.logSelectPromotion(BannerAnalyticsItem(promotionName, promotionId, url, ""))
    }

    val bannerList = mutableListOf<BannerAnalyticsItem>()
    /**
     * Ids are 1-based to match logSelectPromotion, so list index 0 is logged as "1". The
     * bannerList property is cleared and refilled, and that list itself is returned.
     */
    private fun getBannerAnalyticsItems(list: List<ShortBannerModel>) : MutableList<BannerAnalyticsItem> {
        // Clearing first means each call logs only the banners passed in.
        bannerList.clear()
        val size = list.size.toLong()
        repeat(size.toInt()){
            // For banners A and B this yields ids "1" and "2", each with its banner's title and
            // url and an empty last field.
            bannerList.add(BannerAnalyticsItem(list[it].title, (it+1).toString(), list[it].url, ""))
        }
        return bannerList
    }
}
