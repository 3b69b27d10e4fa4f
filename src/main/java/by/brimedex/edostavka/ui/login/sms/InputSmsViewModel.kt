/*
 * Keeps the SMS code the user typed and forwards actions on it to the repositories: resending the
 * SMS, checking the code, logging out, and logging sign-up or login events. The screen sets code
 * and then calls sendSmsCode, which reads the field at call time. Each network method returns the
 * repository's LoadingState flow without changing it.
 */
package by.brimedex.edostavka.ui.login.sms

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.user.UserProfileModel
import by.brimedex.edostavka.repository.network.InputSmsRepository
import by.brimedex.edostavka.repository.network.LoginRepository
import by.brimedex.edostavka.repository.network.LogoutRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class InputSmsViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val loginRepository: LoginRepository,
    private val inputSmsRepository: InputSmsRepository,
    private val logoutRepository: LogoutRepository,
    private val eventsUserRepository: EventsUserRepository
) : ViewModel() {

	/**
	 * Read only when sendSmsCode is called, so it must hold the full code before that call.
	 */
	var code = ""

	fun smsResend(): Flow<LoadingState<Boolean>> = loginRepository.sendSmsResend()

	fun sendSmsCode(): Flow<LoadingState<UserProfileModel>> = inputSmsRepository.sendSmsCode(code)

	fun logout(): Flow<LoadingState<Any>> = logoutRepository.logout(true)

	/**
	 * Takes the same three arguments as logLogin but records a sign-up event instead, so the
	 * caller chooses which event fits.
	 */
	fun logSignUp(singUpDate: String, consentSMS: Boolean, consentEmail: Boolean) {
		eventsUserRepository.logSignUp(singUpDate, consentSMS, consentEmail)

	}

	fun logLogin(singUpDate: String, consentSMS: Boolean, consentEmail: Boolean) {
		eventsUserRepository.logLogin(singUpDate, consentSMS, consentEmail)
	}
}
