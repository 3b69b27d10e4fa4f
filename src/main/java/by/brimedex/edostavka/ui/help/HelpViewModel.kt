/*
 * Holds the help screen's loading state. loadData collects the repository's help flow in the view
 * model scope and copies each emitted state into a state flow that observers read. That flow
 * starts at Loading until the first emission.
 */
package by.brimedex.edostavka.ui.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.network.HelpRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.ui.help.adapter.HelpListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HelpViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val helpRepository: HelpRepository
) : ViewModel() {
    private val helpState = MutableStateFlow<LoadingState<List<HelpListItem>>>(LoadingState.Loading)
    val helpResult: StateFlow<LoadingState<List<HelpListItem>>> = helpState
    /**
     * Handle of the running collection, kept so a repeated loadData call can cancel it first.
     */
    private var job: Job? = null

    companion object {
        const val ACTION_ALL_TAG_ID = -1
    }

    fun loadData() {
        // Cancelling first keeps a single collector. Without it, two collections could run at once
        // and an older flow could overwrite newer state.
        job?.cancel()
        job = viewModelScope.launch {
            helpRepository.getHelps().collect { state ->
                helpState.value = state
            }
        }
    }
}
