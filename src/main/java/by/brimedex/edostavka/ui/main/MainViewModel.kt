/*
 * Passes basket state and one pending deep link between the main screen and the repositories.
 * Basket data comes as the repository's shared StateFlow, and a separate call asks for an update
 * as its own Flow. The deep link is held in a single property of FirebaseDynamicLinkRepository:
 * addDeepLink writes it, getFirebaseDeeplink reads it, and clearDeepLink hands off to the
 * repository's clear.
 */
package by.brimedex.edostavka.ui.main

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.FirebaseLinkListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.repository.FirebaseDynamicLinkRepository
import by.brimedex.edostavka.repository.network.FavoriteProductsRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MainViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    val favoriteProductsRepository: FavoriteProductsRepository,
    private val basketRepository: BasketRepository,
    private val firebaseDynamicLinkRepository: FirebaseDynamicLinkRepository
) : ViewModel() {

	/**
	 * Returns the repository's property rather than building a new flow, so every collector sees
	 * the same current basket state.
	 */
	fun getBasketShortInfo(): StateFlow<LoadingState<BasketResponse>> {
		return basketRepository.basketStateResult
	}

	/**
	 * Returns a fresh flow from the repository for each call, unlike getBasketShortInfo.
	 */
	fun updateBasket(): Flow<LoadingState<BasketResponse>> {
		return basketRepository.updateBasket()
	}

	/**
	 * Gives null while no link is stored; only the most recent link is kept, because addDeepLink
	 * overwrites the single property.
	 */
	fun getFirebaseDeeplink(): FirebaseLinkListItem? {
		return firebaseDynamicLinkRepository.firebaseDynamicLinkType
	}

	fun addDeepLink(firebaseLinkListItem: FirebaseLinkListItem) {
		firebaseDynamicLinkRepository.firebaseDynamicLinkType = firebaseLinkListItem
	}

	fun clearDeepLink() = firebaseDynamicLinkRepository.clear()

}
