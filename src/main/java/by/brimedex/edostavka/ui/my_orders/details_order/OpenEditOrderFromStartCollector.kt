/*
 * Hands each state of the start-to-edit flow collected in openEditOrderFromStart to the fragment's
 * handleStartToEditOrder. Its behaviour matches OpenEditOrderFromCheckCollector exactly.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.order.StartToEditOrderResponse

import kotlinx.coroutines.flow.FlowCollector

class OpenEditOrderFromStartCollector(
    private val fragment: DetailsOrderFragment
): FlowCollector<LoadingState<StartToEditOrderResponse>> {
    override suspend fun emit(value: LoadingState<StartToEditOrderResponse>) {
        fragment.handleStartToEditOrder(loadingState = value)
    }
}
