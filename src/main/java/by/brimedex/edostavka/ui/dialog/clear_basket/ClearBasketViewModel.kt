/*
 * Supplies the clear-basket dialog's data. clearBasket hands back the basket repository's flow
 * unchanged, and the preferences repository and dispatchers stay public so the dialog can pass
 * them to its error handler.
 */
package by.brimedex.edostavka.ui.dialog.clear_basket

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ClearBasketViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val basketRepository: BasketRepository
): ViewModel() {
    /**
     * Each call asks the repository for a new flow; nothing is cached here.
     */
    fun clearBasket(): Flow<LoadingState<BasketResponse>> = basketRepository.clearBasketProducts()
}
