/*
 * Forwards every state of a start-to-edit request unchanged to the fragment's
 * handleStartToEditOrder, the same handler that both OpenEditOrder collectors use.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.order.StartToEditOrderResponse

import kotlinx.coroutines.flow.FlowCollector

class DetailsOrderActionsStartToEditCollector(
    private val fragment: DetailsOrderFragment
): FlowCollector<LoadingState<StartToEditOrderResponse>> {
    override suspend fun emit(value: LoadingState<StartToEditOrderResponse>) {
        fragment.handleStartToEditOrder(value)
    }
}
