/*
 * Loads the details of one preorder and exposes them to the UI as a stream of loading states.
 * Callers assign the group guid and head id, then call loadData. loadData starts collecting the
 * repository flow in viewModelScope and copies each emitted state into productsState, which
 * productsResult exposes read-only.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details.adapter.PreorderDetailsListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PreorderDetailsResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val checkoutOrderRepository: CheckoutOrderRepository
) : ViewModel() {
    /**
     * Keeps the running collection so that a repeat loadData can cancel it first. Without the
     * cancel, two collectors could overwrite each other's states.
     */
    private var job: Job? = null

    private val productsState =
        MutableStateFlow<LoadingState<List<PreorderDetailsListItem>>>(LoadingState.Loading)
    val productsResult: StateFlow<LoadingState<List<PreorderDetailsListItem>>>
        get() = productsState

    /**
     * Both ids are read only when loadData launches, so assigning them later has no effect until
     * loadData is called again.
     */
    var argPreorderGroupGuid = ""
    var argPreorderHeadId = ""

    fun loadData() {
        job?.cancel()
        job = viewModelScope.launch {
            checkoutOrderRepository.getPreorderDetails(
                argPreorderGroupGuid,
                argPreorderHeadId,
            ).collect {
                productsState.value = it
            }
        }
    }
}
