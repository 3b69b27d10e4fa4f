/*
 * Hands each loading state of the initial checkout-order load to handleCheckoutOrderResult without
 * changing or filtering it.
 */
package by.brimedex.edostavka.ui.checkout_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.checkout.FullCheckoutOrderModel
import kotlinx.coroutines.flow.FlowCollector

    internal class CheckoutOrderFragmentOnViewCreatedCollector<T>(
        private val fragment: CheckoutOrderFragment
    ): FlowCollector<LoadingState<FullCheckoutOrderModel>> {
        override suspend fun emit(value: LoadingState<FullCheckoutOrderModel>) {
            fragment.handleCheckoutOrderResult(value)
        }
    }
