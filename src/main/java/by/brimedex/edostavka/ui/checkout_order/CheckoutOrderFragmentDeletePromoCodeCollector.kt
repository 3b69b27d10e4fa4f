/*
 * Forwards every delete-promo-code loading state, with the input field callback, to the fragment's
 * handler.
 */
package by.brimedex.edostavka.ui.checkout_order

import by.brimedex.edostavka.interfaces.TextInputLayoutCallback
import by.brimedex.edostavka.model.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutOrderFragmentDeletePromoCodeCollector<T>(
        private val fragment: CheckoutOrderFragment,
        private val textInputLayoutCallback: TextInputLayoutCallback
    ): FlowCollector<LoadingState<out Any>> {
        override suspend fun emit(value: LoadingState<out Any>) {
            fragment.handleDeletePromoCodeResult(value, textInputLayoutCallback)
            // Only a Success clears the stored code to an empty string, and only after the handler
            // has run. Loading and Error keep the previous code.
            if (value is LoadingState.Success) {
                fragment.viewModel.promocode = ""
            }
        }
    }
