/*
 * Shows the user's saved bank cards as a StateFlow of LoadingState that starts as Loading.
 * loadData collects the repository flow into the private state, and the UI observes it through the
 * read-only bankCardsResult view.
 */
package by.brimedex.edostavka.ui.bottom_sheet.bank_cards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.PreviouslyUsedClientTokensModel
import by.brimedex.edostavka.repository.network.BankCardsRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BankCardsResultViewModel @Inject constructor(val userPreferencesRepository: UserPreferencesRepository,
                                                           val appDispatchers: AppDispatchers,
                                                           private val bankCardsRepository: BankCardsRepository,
) : ViewModel() {
    /**
     * Holds the running collection so that a later loadData call can stop it first.
     */
    private var job: Job? = null

    private val bankCardsState = MutableStateFlow<LoadingState<List<PreviouslyUsedClientTokensModel>>>(LoadingState.Loading)
    val bankCardsResult: StateFlow<LoadingState<List<PreviouslyUsedClientTokensModel>>> = bankCardsState


    fun loadData() {
        // Cancelling first keeps a single collector, so an older request can't overwrite newer
        // results in bankCardsState.
        job?.cancel()
        job = viewModelScope.launch {
            bankCardsRepository.getBankCards().collect {
                bankCardsState.value = it
            }
        }
    }
}
