/*
 * Holds the notification screen's loading state in a StateFlow that starts as Loading. The state
 * is filled either by the full notification list or by the list filtered by currentTagId. Both
 * loaders cancel the previous collection first, so at most one repository flow writes to the state
 * at a time. Marking all notifications as read and fetching categories return repository flows
 * directly, without touching the shared state.
 */
package by.brimedex.edostavka.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.NotificationModel
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.repository.network.NotificationRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val notificationRepository: NotificationRepository,
    private val catalogRepository: CatalogRepository,
) : ViewModel() {
    /**
     * getNotificationForType reads this value, so set it before calling that method.
     */
    var currentTagId = 0
    private var job: Job? = null
    /**
     * This is the private mutable source. notificationsUserResult exposes it read-only to
     * observers.
     */
    private val notificationsUserState: MutableStateFlow<LoadingState<NotificationModel>> = MutableStateFlow(LoadingState.Loading)
    val notificationsUserResult: StateFlow<LoadingState<NotificationModel>> = notificationsUserState

    fun loadData() {
        // Cancelling first keeps a slower earlier request from overwriting the newer result.
        job?.cancel()
        job = viewModelScope.launch {
            notificationRepository.getNotificationsData().collect {
                notificationsUserState.value = it
            }
        }
    }

    fun getNotificationForType() {
        job?.cancel()
        job = viewModelScope.launch {
            notificationRepository.getNotificationForType(currentTagId).collect {
                notificationsUserState.value = it
            }
        }
    }

    fun sendNotificationsRead(): Flow<LoadingState<Any>> = notificationRepository.sendAllNotificationsRead()

    fun getCategories(categoryId: Long): Flow<LoadingState<CategoryEntity?>> = catalogRepository.getCategories(categoryId,true)

}
