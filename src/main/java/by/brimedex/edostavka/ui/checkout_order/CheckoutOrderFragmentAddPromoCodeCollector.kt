/*
 * Forwards every add-promo-code loading state, with the input field callback, to the fragment's
 * handler. Only after a Success does it store the submitted code on the view model.
 */
package by.brimedex.edostavka.ui.checkout_order

import by.brimedex.edostavka.interfaces.TextInputLayoutCallback
import by.brimedex.edostavka.model.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutOrderFragmentAddPromoCodeCollector<T>(
        private val fragment: CheckoutOrderFragment,
        private val textInputLayoutCallback: TextInputLayoutCallback,
        private val promoCode: String,
    ): FlowCollector<LoadingState<out Any>> {
        override suspend fun emit(value: LoadingState<out Any>) {
            fragment.handleAddPromoCodeResult(value, textInputLayoutCallback)
            // The code is stored after the handler has run. Loading and Error leave the stored
            // code unchanged.
            if (value is LoadingState.Success) {
                fragment.viewModel.promocode = promoCode
            }
        }
    }
