/*
 * Loads the contact-us help links and exposes them as a state flow that starts in
 * LoadingState.Loading and then mirrors each state the repository flow emits. Calling loadData
 * again cancels the previous collection before starting a new one.
 */
package by.brimedex.edostavka.ui.bottom_sheet.contact_us

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HelpLinksModel
import by.brimedex.edostavka.repository.network.ContactUsRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ContactUsResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val contactUsRepository: ContactUsRepository,
) : ViewModel() {

    /**
     * This is the private writable side; contactUsResult below is the same object, typed
     * read-only.
     */
    private val contactUsState = MutableStateFlow<LoadingState<List<HelpLinksModel>>>(LoadingState.Loading)
    val contactUsResult: StateFlow<LoadingState<List<HelpLinksModel>>> = contactUsState

    private var job: Job? = null

    fun loadData() {
        // Cancelling first keeps a single collector writing to the state, so an older load cannot
        // overwrite a newer one.
        job?.cancel()
        job = viewModelScope.launch {
            contactUsRepository.getContactUs().collect {
                contactUsState.value = it
            }
        }
    }
}
