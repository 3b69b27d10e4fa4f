/*
 * Exposes the game codes list to the UI as a state flow. loadData starts a coroutine in the view
 * model scope that collects the repository's code stream. Each emitted loading state is copied
 * into the private mutable flow, which observers read through gameCodesResult, and that flow
 * starts as Loading.
 */
package by.brimedex.edostavka.ui.game_codes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.network.GameCodesRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.ui.game_codes.adapter.GameCodesListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class GameCodesViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val gameCodesRepository: GameCodesRepository
) : ViewModel() {

    private val gameCodesState: MutableStateFlow<LoadingState<List<GameCodesListItem>>> =
        MutableStateFlow(LoadingState.Loading)
    /**
     * Holds the running collection so that a repeated loadData cancels the earlier one before a
     * new one starts writing to the state.
     */
    private var job: Job? = null
    val gameCodesResult: StateFlow<LoadingState<List<GameCodesListItem>>> =
        gameCodesState

    fun loadData() {
        job?.cancel()
        job = viewModelScope.launch {
            gameCodesRepository.getCodes().collect {
                gameCodesState.value = it
            }
        }
    }
}
