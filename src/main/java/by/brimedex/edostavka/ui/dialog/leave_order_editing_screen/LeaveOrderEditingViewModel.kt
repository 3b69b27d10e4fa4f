/*
 * Ends the editing of an order by handing back the repository's stopToEditOrder flow unchanged.
 * The preferences repository and dispatchers are injected as public properties but are not used in
 * this class.
 */
package by.brimedex.edostavka.ui.dialog.leave_order_editing_screen

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.network.DetailsOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class LeaveOrderEditingViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val detailsOrderRepository: DetailsOrderRepository
) : ViewModel() {

    /**
     * The caller collects the LoadingState values straight from the repository flow, because
     * nothing is mapped or buffered here.
     */
    fun stopToEditOrder(): Flow<LoadingState<Any>> {
        return detailsOrderRepository.stopToEditOrder()
    }
}
