/*
 * Keeps the sign-in form's state and turns it into login, logout and device requests handed to the
 * repositories. The screen writes fullPhone and password, then calls sendPhone or authWithPassword
 * depending on authorizationType. Each call builds its request from the fields as they are at that
 * moment and returns the repository's flow. On creation it asks Firebase Messaging for the push
 * token and stores it in the private token when that task succeeds.
 */
package by.brimedex.edostavka.ui.login.sign_in

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.AuthorizationType
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.login.AuthWithPasswordRequest
import by.brimedex.edostavka.model.network.login.SmsAuthRequest
import by.brimedex.edostavka.model.network.user.UserProfileModel
import by.brimedex.edostavka.repository.network.DeviceRepository
import by.brimedex.edostavka.repository.network.LoginRepository
import by.brimedex.edostavka.repository.network.LogoutRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SignInViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val loginRepository: LoginRepository,
    private val logoutRepository: LogoutRepository,
    private val deviceRepository: DeviceRepository,
    private val eventsUserRepository: EventsUserRepository
) : ViewModel() {

	/**
	 * Starts as PHONE, and changeAuthorizationType switches it between the two modes.
	 */
	var authorizationType: AuthorizationType = AuthorizationType.PHONE
	var isMaskFilled: Boolean = false
	var fullPhone = ""
	var password = ""
	/**
	 * Filled in later by the listener in init, so it stays null until the Firebase task finishes
	 * successfully, and it stays null for good if that task fails.
	 */
	private var token: String? = null

	init {
		FirebaseMessaging.getInstance().token.addOnCompleteListener {
			// On a failed task it returns early without touching token, so no failure result is
			// ever stored.
			if (!it.isSuccessful) return@addOnCompleteListener
			token = it.result
		}
	}

	fun changeAuthorizationType() {
		// For example, PHONE becomes PASSWORD, and any value other than PHONE becomes PHONE.
		authorizationType = if (authorizationType == AuthorizationType.PHONE) {
			AuthorizationType.PASSWORD
		} else {
			AuthorizationType.PHONE
		}
	}

	/**
	 * Reads fullPhone when called, so the phone must be set before this runs; later edits do not
	 * change a request that is already built.
	 */
	fun sendPhone(): Flow<LoadingState<Any>> =
		loginRepository.sendPhone(SmsAuthRequest(fullPhone))

	/**
	 * Builds its request from both fullPhone and password as they are right now, so set both
	 * before calling.
	 */
	fun authWithPassword(): Flow<LoadingState<UserProfileModel>> =
		loginRepository.authWithPassword(AuthWithPasswordRequest(fullPhone, password))

	fun logout(): Flow<LoadingState<Any>> = logoutRepository.logout(true)

	fun getDeviceWithHeader(): Flow<LoadingState<HeaderResponse>> = deviceRepository.getDeviceWithHeader()

	fun logLogin(singUpDate: String, consentSMS: Boolean, consentEmail: Boolean) {
		eventsUserRepository.logLogin(singUpDate, consentSMS, consentEmail)

	}
}
