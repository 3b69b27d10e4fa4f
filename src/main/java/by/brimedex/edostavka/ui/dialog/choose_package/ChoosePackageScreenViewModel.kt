/*
 * Forwards the user's yes or no choice about a packet to the basket repository. It hands back that
 * repository's flow of loading states for the updated basket. The ViewModel keeps no state of its
 * own between calls.
 */
package by.brimedex.edostavka.ui.dialog.choose_package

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
class ChoosePackageScreenViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val basketRepository: BasketRepository
): ViewModel() {

    /**
     * Each call sends a new request, and the flag is passed on unchanged.
     */
    fun updateIsNeedPacket(isNeedPacket: Boolean): Flow<LoadingState<BasketResponse>> {
        return basketRepository.updateIsNeedPacket(isNeedPacket)
    }

}
