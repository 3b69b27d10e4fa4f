/*
 * Passes each online-payment loading state to the fragment, together with the order id taken from
 * an earlier create-order result.
 */
package by.brimedex.edostavka.ui.checkout_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.preorder.CreateOrderResponse
import by.brimedex.edostavka.model.network.preorder.OnlinePaymentResponse
import kotlinx.coroutines.flow.FlowCollector

    internal class CheckoutOrderFragmentCreateOrderResultCollector<T>(
        private val fragment: CheckoutOrderFragment,
        private val result: LoadingState<CreateOrderResponse>
    ): FlowCollector<LoadingState<OnlinePaymentResponse>> {
        override suspend fun emit(value: LoadingState<OnlinePaymentResponse>) {
            // The cast requires result to be a Success. If the collector was built with a Loading
            // or Error result, the first emitted value throws ClassCastException.
            fragment.handleCreateOnlinePaymentResult(
                value,
                (result as LoadingState.Success<CreateOrderResponse>).data.orderId
            )
        }
    }
