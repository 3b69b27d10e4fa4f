/*
 * Backs a dialog by holding an order id and handing back the repository's loading-state flow for
 * stopping an order edit.
 */
package by.brimedex.edostavka.ui.dialog.kill_order_group_edit

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.network.DetailsOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Hilt injects all three dependencies; the preferences repository and dispatchers are public so
 * the dialog can read them directly.
 */
@HiltViewModel
class KillOrderGroupEditViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val detailsOrderRepository: DetailsOrderRepository
) : ViewModel() {

    var orderId = 0L

    /**
     * Passes no arguments, so orderId does not reach this call.
     */
    fun stopToEditOrder(): Flow<LoadingState<Any>> = detailsOrderRepository.stopToEditOrder()
}
