/*
 * Forwards each create-order loading state to handleCreateOrderResult. collectCreateOrder uses it
 * to consume the view model's createOrder flow.
 */
package by.brimedex.edostavka.ui.checkout_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.preorder.CreateOrderResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutOrderFragmentSetListenersCollector<T>(
        private val fragment: CheckoutOrderFragment
    ): FlowCollector<LoadingState<CreateOrderResponse>> {
        override suspend fun emit(value: LoadingState<CreateOrderResponse>) {
            fragment.handleCreateOrderResult(value)
        }
    }
