/*
 * Hands the dialog its preorder removal flow. It also exposes the preferences repository and
 * dispatchers, which the dialog passes to its error handler.
 */
package by.brimedex.edostavka.ui.dialog.remove_preorder

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class RemovePreorderViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val checkoutOrderRepository: CheckoutOrderRepository,
) : ViewModel() {

    /**
     * Delegates straight to the repository and caches nothing. Each tap in the dialog calls this
     * again and collects the new flow.
     */
    fun removePreOrder(): Flow<LoadingState<Any>> = checkoutOrderRepository.removePreOrder()

}
