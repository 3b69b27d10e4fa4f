/*
 * Holds the personal-data screen's user details as a StateFlow and passes the screen's other
 * actions straight through to repositories. loadData collects the details flow into userState,
 * which starts as Loading and is exposed read-only as userResult. deleteRecipientModel edits that
 * same state in place after a recipient is removed. The remaining methods return repository flows
 * without collecting them, so the caller decides when they run and handles each LoadingState they
 * emit.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.PoliticRequest
import by.brimedex.edostavka.model.network.address.ChangeCurrentAddressRequest
import by.brimedex.edostavka.model.network.address.RecipientModel
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.user.FullUserPersonalArealInfoModel
import by.brimedex.edostavka.repository.network.DeviceRepository
import by.brimedex.edostavka.repository.network.LogoutRepository
import by.brimedex.edostavka.repository.network.MyRecipientRepository
import by.brimedex.edostavka.repository.network.PoliticsRepository
import by.brimedex.edostavka.repository.network.UpdateAdultRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.network.user.UserPersonalArealInfoRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalDataViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val userPersonalArealInfoRepository: UserPersonalArealInfoRepository,
    private val updateAdultRepository: UpdateAdultRepository,
    private val basketRepository: BasketRepository,
    private val logoutRepository: LogoutRepository,
    private val politicsRepository: PoliticsRepository,
    private val deviceRepository: DeviceRepository,
    private val myRecipientRepository: MyRecipientRepository
) : ViewModel() {

    /**
     * Starts at Loading, so observers see a loading state before loadData delivers anything. Only
     * this class writes it; the screen reads the same object through userResult.
     */
    private val userState = MutableStateFlow<LoadingState<FullUserPersonalArealInfoModel>>(LoadingState.Loading)
    val userResult: StateFlow<LoadingState<FullUserPersonalArealInfoModel>> = userState

    var isShowAllAddresses: Boolean = true

    private var job: Job? = null

    /**
     * Each call cancels the previous collection before starting a new one. Only one details flow
     * then feeds userState at a time, so an earlier, slower request cannot keep writing over the
     * newer one.
     */
    fun loadData() {
        job?.cancel()
        // Launched in viewModelScope, so the collection also stops when the ViewModel is cleared.
        job = viewModelScope.launch {
            userPersonalArealInfoRepository.getDetailsUser()
                .collect { state ->
                    userState.value = state
                }
        }
    }

    /**
     * Like the other pass-through methods below, this returns the repository flow unchanged and
     * never collects it itself.
     */
    fun logout(): Flow<LoadingState<Any>> {
        return logoutRepository.logout(false)
    }

    fun updateAdult(isAdult: Boolean): Flow<LoadingState<HeaderResponse>> {
        return updateAdultRepository.updateIsAdult(isAdult)
    }

    fun updateIsNeedPacket(isNeedPacket: Boolean): Flow<LoadingState<BasketResponse>> {
        return basketRepository.updateIsNeedPacket(isNeedPacket)
    }

    fun setPolitics(politicRequest: PoliticRequest): Flow<LoadingState<Any>> {
        return politicsRepository.setPolitics(politicRequest)
    }

    fun getDevice(): Flow<LoadingState<HeaderResponse>> {
        return deviceRepository.getDeviceWithHeader()
    }

    fun changeRecipient(changeCurrentAddressRequest: ChangeCurrentAddressRequest): Flow<LoadingState<Any>> {
        return myRecipientRepository.changeRecipient(changeCurrentAddressRequest)
    }

    fun deleteRecipient(recipientId: Long?): Flow<LoadingState<Any>> {
        return myRecipientRepository.deleteRecipient(recipientId)
    }

    fun getProfileBackgroundImageRes(): Flow<Int> {
        return userPreferencesRepository.getProfileBackgroundImageRes()
    }

    /**
     * Removes the recipient from the cached details without reloading them. If the current state
     * is Loading or anything else that is not Success, nothing changes.
     */
    fun deleteRecipientModel(recipientModel: RecipientModel) {
        (userState.value as? LoadingState.Success)?.let { success ->
            val recipientsValue = success.data.recipients.toMutableList()
            // remove drops only the first element equal to recipientModel. If no element matches,
            // the list stays the same but a new Success is still assigned.
            recipientsValue.remove(recipientModel)
            // A new Success built from a copied model is assigned rather than mutating the old
            // list, so the StateFlow receives a new value.
            userState.value = LoadingState.Success(
                success.data.copy(
                    recipients = recipientsValue
                )
            )
        }
    }
}
