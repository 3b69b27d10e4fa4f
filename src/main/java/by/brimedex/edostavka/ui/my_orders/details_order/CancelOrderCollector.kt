/*
 * Forwards every state of the order cancellation flow, loading and errors included, to the
 * fragment's handleCancelOrder without filtering, so all handling lives in the fragment.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.order.FullDetailsOrderModel

import kotlinx.coroutines.flow.FlowCollector

class CancelOrderCollector(
    private val fragment: DetailsOrderFragment
): FlowCollector<LoadingState<FullDetailsOrderModel>> {
    override suspend fun emit(value: LoadingState<FullDetailsOrderModel>) {
        fragment.handleCancelOrder(value)
    }
}
