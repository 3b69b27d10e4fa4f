/*
 * Holds the state for choosing a delivery time. It streams the available delivery times from the
 * checkout repository into a state flow that the UI observes, and sends the picked slot back
 * through the same repository. The caller sets preorderGroupGuid and preorderHeadId, calls
 * loadData to fill availableDeliveryTimesResult, then calls addChooseDeliveryTime and collects the
 * returned flow itself.
 */
package by.brimedex.edostavka.ui.bottom_sheet.choose_delivery_time

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.AvailableDeliveryTimeResponse
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel
import by.brimedex.edostavka.model.network.basket.checkout.FullCheckoutOrderModel
import by.brimedex.edostavka.model.network.order.DeliverySlotRequest
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseDeliveryTimeResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val checkoutOrderRepository: CheckoutOrderRepository
) : ViewModel() {

    /**
     * The running collection that loadData started; it is kept so a repeat call can cancel it and
     * only one collection writes the state.
     */
    private var job: Job? = null

    /**
     * Starts as Loading, so observers see a loading state until the repository emits.
     */
    private val availableDeliveryTimesState: MutableStateFlow<LoadingState<AvailableDeliveryTimeResponse>> =
        MutableStateFlow(LoadingState.Loading)
    val availableDeliveryTimesResult: StateFlow<LoadingState<AvailableDeliveryTimeResponse>> =
        availableDeliveryTimesState

    /**
     * Both ids go into every DeliverySlotRequest, so they must be set before addChooseDeliveryTime
     * or the request carries empty strings.
     */
    var preorderGroupGuid: String = ""
    var preorderHeadId: String = ""
    var slotId: Long = 0L

    fun loadData() {
        job?.cancel()

        job = viewModelScope.launch {
            checkoutOrderRepository.getAvailableDeliveryTimes().collect {
                availableDeliveryTimesState.value = it
            }
        }
    }

    fun addChooseDeliveryTime(
        slotId: Long,
        availableSlotModel: AvailableSlotModel
    ): Flow<LoadingState<FullCheckoutOrderModel?>> {
        return checkoutOrderRepository.setDeliverySlot(
            DeliverySlotRequest(preorderGroupGuid, preorderHeadId, slotId),
            availableSlotModel
        )
    }
}
