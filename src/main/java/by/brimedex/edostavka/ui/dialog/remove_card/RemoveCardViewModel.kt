/*
 * Holds a payment model that the caller assigns, and passes its client token to the preorder
 * payment repository, which returns a flow of loading states for the card removal.
 */
package by.brimedex.edostavka.ui.dialog.remove_card

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.PaymentModel
import by.brimedex.edostavka.repository.network.PreorderPaymentRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class RemoveCardViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val paymentRepository: PreorderPaymentRepository
) : ViewModel() {
    /**
     * Must be assigned before removePayment is called, and its clientToken must be non-null, or
     * that call throws instead of returning a flow.
     */
    lateinit var paymentModel: PaymentModel

    // Removes the card identified by the client token of the current payment model
    fun removePayment(): Flow<LoadingState<Any>> = paymentRepository.removePayment(paymentModel.clientToken!!)
}
