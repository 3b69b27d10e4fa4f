/*
 * Keeps the SMS code the user typed for password recovery and forwards it to the recovery
 * repository when a check is requested, while resending the SMS goes to the same repository. Both
 * calls return the repository's Flow of LoadingState as is, and the caller collects it to follow
 * the request.
 */
package by.brimedex.edostavka.ui.change_password.sms_check_code

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.network.password_recovery.SmsCheckCodePasswordRecoveryRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SmsCheckCodePasswordRecoveryViewModel @Inject constructor (
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val smsCheckCodePasswordRecoveryRepository: SmsCheckCodePasswordRecoveryRepository
) : ViewModel() {

    /**
     * Set this before calling sendSmsCode, which reads it at call time. It starts empty, and an
     * empty value is passed on unchanged.
     */
    var code = ""

    fun sendSmsCode(): Flow<LoadingState<Any>> =
        smsCheckCodePasswordRecoveryRepository.smsCheckCode(code)

    fun smsResend(): Flow<LoadingState<Boolean>> = smsCheckCodePasswordRecoveryRepository.sendSmsResend()

}
