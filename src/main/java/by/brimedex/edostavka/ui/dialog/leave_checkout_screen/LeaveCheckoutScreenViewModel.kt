/*
 * Hilt-injected view model that passes pre-order removal straight to the checkout order
 * repository, while leaving the preferences repository and dispatchers public.
 */
package by.brimedex.edostavka.ui.dialog.leave_checkout_screen

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Hilt supplies all three constructor arguments; only the checkout repository is private, so
 * callers can reach the other two through this instance.
 */
@HiltViewModel
class LeaveCheckoutScreenViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val checkoutOrderRepository: CheckoutOrderRepository
) : ViewModel() {

    /**
     * Returns the repository's flow unchanged, so every LoadingState the caller collects comes
     * from the repository, with no mapping or dispatcher switch here.
     */
    fun removePreOrder(): Flow<LoadingState<Any>> = checkoutOrderRepository.removePreOrder()
}
