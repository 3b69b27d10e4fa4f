/*
 * Loads a service and sends a user's agreement through PoliticsRepository. Each result is
 * published as a LoadingState StateFlow that starts at Loading. The screen must set serviceId
 * before getService, and the name, phone, email and targets fields before giveAgreement. Both
 * calls share one job, so starting either one cancels any collection still running.
 */
package by.brimedex.edostavka.ui.bottom_sheet.give_agreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.TargetsModel
import by.brimedex.edostavka.model.network.UserInfoResponse
import by.brimedex.edostavka.model.network.user.UserManInfoModel
import by.brimedex.edostavka.repository.network.PoliticsRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

@HiltViewModel
class GiveAgreementViewModel @Inject constructor(
    private val politicsRepository: PoliticsRepository,
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers
) : ViewModel() {

    private val serviceState =
        MutableStateFlow<LoadingState<FullServiceModel>>(LoadingState.Loading)
    /**
     * Typed as StateFlow, so callers get a read-only view while only this class writes
     * serviceState.
     */
    val serviceResult: StateFlow<LoadingState<FullServiceModel>> = serviceState

    private val agreementState = MutableStateFlow<LoadingState<Response<Any>>>(LoadingState.Loading)
    val agreementResult = agreementState.asStateFlow()

    /**
     * Holds whichever request is running; each new call cancels it before launching.
     */
    private var job: Job? = null

    /**
     * Stays 0 until the screen sets it, and getService sends whatever value it holds.
     */
    var serviceId = 0
    var manInfoModel: UserManInfoModel? = null
    var isMaskFilled = false
    var isMaskFilledIsRequired = false
    var emailIsRequired = false
    var firstNameIsRequired = false
    var lastNameIsRequired = false
    var patronymicNameIsRequired = false

    var targets: List<TargetsModel> = emptyList()
    var requiredFields: List<String> = emptyList()

    var firstName = ""
    var lastName = ""
    var patronymicName = ""
    var fullPhone = ""
    var email = ""

    /**
     * Every emission from the repository flow, including any Loading, error or success state it
     * sends, is copied straight into serviceState.
     */
    fun getService() {
        job?.cancel()
        job = viewModelScope.launch {
            politicsRepository.getService(serviceId)
                .collect { loadingState ->
                    serviceState.value = loadingState
                }
        }
    }

    fun giveAgreement() {
        job?.cancel()
        job = viewModelScope.launch {
            // UserInfoResponse takes its values in this order: lastName, firstName,
            // patronymicName, fullPhone, email. Then targets is passed beside it.
            politicsRepository.giveAgreement(
                UserInfoResponse(
                    lastName,
                    firstName,
                    patronymicName,
                    fullPhone,
                    email
                ), targets
            )
                .collect { loadingState ->
                    agreementState.value = loadingState
                }
        }
    }
}
