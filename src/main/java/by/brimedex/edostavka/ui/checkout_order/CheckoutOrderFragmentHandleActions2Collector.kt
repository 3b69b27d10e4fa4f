/*
 * Forwards every checkout-update loading state unchanged to handleUpdateCheckoutResult. It keeps
 * no state and filters nothing, so the fragment alone decides how Loading, Success and Error
 * appear.
 */
package by.brimedex.edostavka.ui.checkout_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.checkout.FullCheckoutOrderModel
import kotlinx.coroutines.flow.FlowCollector

    internal class CheckoutOrderFragmentHandleActions2Collector<T>(
        private val fragment: CheckoutOrderFragment
    ): FlowCollector<LoadingState<FullCheckoutOrderModel>> {
        override suspend fun emit(value: LoadingState<FullCheckoutOrderModel>) {
            fragment.handleUpdateCheckoutResult(value)
        }
    }
