/*
 * Sends one request to decline the services whose ids were set beforehand, and publishes each
 * loading state of that request to the screen. setTargetIds must be called before declineServices,
 * because the request reads targetIds when it starts. Each state the repository flow emits
 * replaces the last one in politicsResult.
 */
package by.brimedex.edostavka.ui.profile.personal_data.decline_service

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.network.PoliticsRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class DeclineServiceViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val politicsRepository: PoliticsRepository
) : ViewModel() {

    /**
     * Empty until setTargetIds is called; declineServices sends whatever list is held at that
     * moment.
     */
    var targetIds: List<Int> = emptyList()
        private set

    private var job: Job? = null

    /**
     * Null until the first decline request, so the sheet shows nothing before the user acts.
     */
    private val politicsState = MutableStateFlow<LoadingState<Response<Any>>?>(null)
    val politicsResult: StateFlow<LoadingState<Response<Any>>?> = politicsState

    fun setTargetIds(targetIds: List<Int>) {
        this.targetIds = targetIds
    }

    fun declineServices() {
        // A repeated tap cancels the request still running, so only the latest result is shown.
        job?.cancel()
        // Launched in viewModelScope, so the collection also stops when the ViewModel is cleared.
        job = viewModelScope.launch {
            politicsRepository.declineService(targetIds).collect {
                politicsState.value = it
            }
        }
    }
}
