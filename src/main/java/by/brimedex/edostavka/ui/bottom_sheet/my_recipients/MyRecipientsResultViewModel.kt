/*
 * Exposes a recipient address list as a state flow for a bottom sheet and forwards change and
 * delete requests to the recipient repository. loadData collects the repository's full address
 * flow into addressesState, which starts as Loading. changeRecipient and deleteRecipient just hand
 * back repository flows for the caller to collect.
 */
package by.brimedex.edostavka.ui.bottom_sheet.my_recipients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.address.ChangeCurrentAddressRequest
import by.brimedex.edostavka.model.network.address.StreetUserResponse
import by.brimedex.edostavka.repository.network.MyRecipientRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyRecipientsResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val myRecipientRepository: MyRecipientRepository,
) : ViewModel() {

    private val addressesState = MutableStateFlow<LoadingState<StreetUserResponse>>(LoadingState.Loading)
    val addressesResult: StateFlow<LoadingState<StreetUserResponse>> = addressesState

    var isNeedUpdateScreen = false

    private var job: Job? = null

    /**
     * Cancelling the previous job first keeps a single collector running, so an older stream
     * cannot overwrite newer state after a repeated call. The job lives in viewModelScope and ends
     * when the ViewModel is cleared.
     */
    fun loadData() {
        job?.cancel()

        job = viewModelScope.launch {
            myRecipientRepository.getFullMyAddresses().collect {
                addressesState.value = it
            }
        }
    }

    /**
     * Neither this nor deleteRecipient writes to addressesState, so the exposed list changes only
     * on the next loadData.
     */
    fun changeRecipient(changeCurrentAddressRequest: ChangeCurrentAddressRequest): Flow<LoadingState<Any>> {
        return myRecipientRepository.changeRecipient(changeCurrentAddressRequest)
    }

    fun deleteRecipient(recipientId: Long?): Flow<LoadingState<Any>> {
        return myRecipientRepository.deleteRecipient(recipientId)
    }
}
