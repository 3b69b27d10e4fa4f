/*
 * Loads politics for the current target ids into a state flow and forwards save requests to the
 * repository. Callers set targetIds and isRegistration before calling loadData. politicsResult
 * starts as Loading, and each loadData replaces any earlier collection and republishes every state
 * the repository flow emits.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.PoliticRequest
import by.brimedex.edostavka.repository.network.PoliticsRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalDataResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val politicsRepository: PoliticsRepository
): ViewModel() {

    private var job: Job? = null

    private val politicsState = MutableStateFlow<LoadingState<FullPoliticsModel>>(LoadingState.Loading)
    val politicsResult: StateFlow<LoadingState<FullPoliticsModel>> = politicsState

    /**
     * Read only when loadData launches, so changing it later has no effect on a load already
     * running.
     */
    var targetIds = listOf<Int>()
    var isRegistration: Boolean = false

    fun loadData() {

        // Cancels the previous load so a stale stream cannot overwrite state from the newest
        // request.
        job?.cancel()
        job = viewModelScope.launch {
            politicsRepository
                .getPolitics(targetIds)
                .collect {
                    politicsState.value = it
                }
        }
    }

    /**
     * Returns the repository's result directly; nothing here updates politicsState.
     */
    fun setPolitics(politicRequest: PoliticRequest) = politicsRepository.setPolitics(politicRequest)

}
