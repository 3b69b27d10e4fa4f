/*
 * Fetches one full notification by id and exposes its loading progress to the UI. Each call to
 * getFullNotification collects the repository flow and copies every emitted LoadingState into a
 * private state flow, which observers read as notificationsUserResult.
 */
package by.brimedex.edostavka.ui.notifications.view_notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.FullNotificationModel
import by.brimedex.edostavka.repository.network.NotificationRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ViewNotificationViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val notificationRepository: NotificationRepository,
) :
    ViewModel() {

    private var job: Job? = null
    /**
     * Starts as Loading, so a collector sees a loading state even before getFullNotification is
     * first called; writes happen only here, and outside code gets the read-only view below.
     */
    private val notificationsUserState: MutableStateFlow<LoadingState<FullNotificationModel>> =
        MutableStateFlow(LoadingState.Loading)
    val notificationsUserResult: StateFlow<LoadingState<FullNotificationModel>> =
        notificationsUserState

    fun getFullNotification(id: Long) {
        // Only the latest request keeps updating the state
        job?.cancel()
        // The job runs in viewModelScope, so collection also stops when the ViewModel is cleared.
        job = viewModelScope.launch {
            notificationRepository.getFullNotification(id).collect {
                notificationsUserState.value = it
            }
        }
    }
}
