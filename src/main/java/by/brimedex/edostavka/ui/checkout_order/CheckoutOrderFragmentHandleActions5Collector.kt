/*
 * Sends each checkout-update loading state unchanged to handleUpdateCheckoutResult, the same
 * handler the other update collector uses. It has no state and no filtering of its own.
 */
package by.brimedex.edostavka.ui.checkout_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.checkout.FullCheckoutOrderModel
import kotlinx.coroutines.flow.FlowCollector

    internal class CheckoutOrderFragmentHandleActions5Collector<T>(
        private val fragment: CheckoutOrderFragment
    ): FlowCollector<LoadingState<FullCheckoutOrderModel>> {
        override suspend fun emit(value: LoadingState<FullCheckoutOrderModel>) {
            fragment.handleUpdateCheckoutResult(value)
        }
    }
