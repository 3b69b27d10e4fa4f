/*
 * Holds the registration form values set by the screen. registration() builds a request from them,
 * and logSignUp forwards sign-up details to the events repository. The fields must be filled
 * before registration() is called, because the request reads their values at that moment.
 */
package by.brimedex.edostavka.ui.registration

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.login.RegistrationRequest
import by.brimedex.edostavka.repository.network.RegistrationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventsUserRepository: EventsUserRepository
) : ViewModel() {

    var maskFilled = false
    var fullPhone: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var password: String = ""
    var repeatPassword: String = ""

    var targetIds: List<Int> = mutableListOf()

    /**
     * The returned flow is not collected here, so the caller decides when the request runs.
     */
    fun registration(): Flow<LoadingState<Any>> {
        return registrationRepository.registration(
            RegistrationRequest(
                name1 = lastName,
                name2 = firstName,
                phone1 = fullPhone,
                password = password,
                targetId = targetIds
            )
        )
    }

    fun logSignUp(
        singUpDate: String,
        consentSMS: Boolean,
        consentEmail: Boolean
    ) {
        eventsUserRepository.logSignUp(
            singUpDate,
            consentSMS,
            consentEmail
        )
    }
}
