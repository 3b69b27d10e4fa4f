/*
 * Holds the signed-in user's profile for the profile screen. loadData collects the repository's
 * getFullUserMe flow in viewModelScope, cancelling any earlier collection, and pushes each
 * LoadingState into a private state flow that the UI reads as userResult.
 */
package by.brimedex.edostavka.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.user.FullUserModel
import by.brimedex.edostavka.repository.network.UserRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val userRepository: UserRepository
) :
    ViewModel() {

    private var job: Job? = null
    /**
     * A plain property rather than a flow, so changes to it are not pushed to observers.
     */
    var notificationCount: Int = 0

    /**
     * Stays Loading until getFullUserMe first emits after loadData is called.
     */
    private val userState =
        MutableStateFlow<LoadingState<FullUserModel>>(LoadingState.Loading)
    val userResult: StateFlow<LoadingState<FullUserModel>> = userState

    fun loadData() {
        // Only the latest request keeps updating the state
        job?.cancel()
        job = viewModelScope.launch {
            userRepository.getFullUserMe().collect {
                userState.value = it
            }
        }
    }

    /**
     * Hands back the preferences flow without collecting it, so the caller's scope decides how
     * long it is observed.
     */
    fun getProfileBackgroundImageRes(): Flow<Int> {
        return userPreferencesRepository.getProfileBackgroundImageRes()
    }
}
