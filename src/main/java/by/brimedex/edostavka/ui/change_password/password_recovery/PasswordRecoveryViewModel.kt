/*
 * Drives password recovery in two parts. loadData keeps deviceResult up to date with whether
 * recovery can go ahead: a stored recovery token counts as success, and without one the device
 * registration is requested. smsRecovery then builds the SMS request from fullPhone and lastName,
 * which the screen sets beforehand. Calling loadData again cancels the previous collection first,
 * so there is only one collector.
 */
package by.brimedex.edostavka.ui.change_password.password_recovery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.login.SmsRecoveryRequest
import by.brimedex.edostavka.repository.network.DeviceRepository
import by.brimedex.edostavka.repository.network.password_recovery.PasswordRecoveryRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.mapLatest

@HiltViewModel
class PasswordRecoveryViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val passwordRecoveryRepository: PasswordRecoveryRepository,
    private val deviceRepository: DeviceRepository,
) : ViewModel() {

    /**
     * Holds the running loadData collection so a repeated call can cancel it.
     */
    private var job: Job? = null
    var maskFilled = false
    /**
     * Starts as Loading, so observers see Loading until the token flow first emits.
     */
    private val deviceState: MutableStateFlow<LoadingState<Any>> = MutableStateFlow(LoadingState.Loading)
    val deviceResult: StateFlow<LoadingState<Any>> = deviceState
    var fullPhone = ""
    var lastName = ""

    fun loadData() {
        // Without this cancel, a second call would leave two collectors both writing deviceState.
        job?.cancel()
        job = viewModelScope.launch {
            // Keeps running for as long as the token flow emits, until it is cancelled or
            // viewModelScope is cleared.
            getDevice().collect {
                deviceState.value = it
            }
        }
    }

    fun smsRecovery(): Flow<LoadingState<Any>> {
        // Reads fullPhone and lastName when called.
        return passwordRecoveryRepository.smsRecovery(SmsRecoveryRequest(fullPhone, lastName))
    }

    // A stored recovery token means the device is already registered; otherwise request it.
    private fun getDevice(): Flow<LoadingState<Any>> =
        userPreferencesRepository.currentPasswordRecoveryApiToken.mapLatest {
            // Any non-blank token, even one made only of spaces around text, skips the device
            // request.
            if (it.isNotBlank()) {
                LoadingState.Success(Any())
            } else {
                // last() suspends until the repository flow completes and keeps only its final
                // state, so intermediate Loading states are not forwarded; if the flow completes
                // empty, last() throws NoSuchElementException. mapLatest cancels this wait when a
                // new token arrives.
                deviceRepository.getDevicePasswordRecovery().last()
            }
        }
}
