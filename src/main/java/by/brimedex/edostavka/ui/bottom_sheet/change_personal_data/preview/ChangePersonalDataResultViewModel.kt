/*
 * Backs the personal data edit sheet. The UI writes the name, email and phone fields and the mask
 * state, and this view model builds the change request from them and decides whether the apply
 * button may be pressed. It also loads the current profile into a state flow, which stays at
 * Loading until loadData's collection delivers its first value.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.ChangePersonalDataRequest
import by.brimedex.edostavka.model.network.user.UserProfileModel
import by.brimedex.edostavka.repository.network.ChangePersonalRepository
import by.brimedex.edostavka.repository.network.UserRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePersonalDataResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val changePersonalRepository: ChangePersonalRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    var firstName = ""
    var patronymic = ""
    var lastName = ""
    var email = ""
    var fullPhone = ""

    var isMaskFilled = false

    var requiredFields = listOf<String>()

    private val userState = MutableStateFlow<LoadingState<UserProfileModel?>>(LoadingState.Loading)

    private var job: Job? = null

    private val userResult: StateFlow<LoadingState<UserProfileModel?>> = userState

    fun loadData() {
        // Cancelling the previous collection first means that repeated loadData calls leave only
        // one job writing to userState.
        job?.cancel()
        job = viewModelScope.launch {
            userRepository.getUserMe().collect {
                userState.value = it
            }
        }
    }

    /**
     * Blank fields are sent as null rather than as empty strings, so a patronymic made only of
     * spaces becomes null in the request.
     */
    fun changePersonalData() = changePersonalRepository.changePersonalData(
        ChangePersonalDataRequest(
            lastName.takeIf { it.isNotBlank() },
            firstName.takeIf { it.isNotBlank() },
            patronymic.takeIf { it.isNotBlank() },
            fullPhone.takeIf { it.isNotBlank() },
            email.takeIf { it.isNotBlank() },
        )
    )

    fun getUserResult() = userResult

    /**
     * A field blocks the button only when its key is in requiredFields, and the phone is judged by
     * isMaskFilled rather than by its text. With requiredFields = ["phone", "name"], isMaskFilled
     * true and firstName blank, the result is false; with an empty list it is always true.
     */
    val iSApplyButtonClickable: Boolean
        get() = (!requiredFields.contains(PHONE_FIELD) || isMaskFilled) &&
            (!requiredFields.contains(NAME_FIELD) || firstName.isNotBlank()) &&
            (!requiredFields.contains(SURNAME_FIELD) || lastName.isNotBlank()) &&
            (!requiredFields.contains(PATRONYMIC_FIELD) || patronymic.isNotBlank()) &&
            (!requiredFields.contains(EMAIL_FIELD) || email.isNotBlank())

    /**
     * These keys are compared by exact string match against requiredFields, so the caller must put
     * the same strings in that list.
     */
    companion object {
        const val NAME_FIELD = "name"

        const val SURNAME_FIELD = "surname"

        const val PATRONYMIC_FIELD = "patronymic"

        const val PHONE_FIELD = "phone"

        const val EMAIL_FIELD = "email"
    }
}
