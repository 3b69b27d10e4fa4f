/*
 * Forwards every loading, success and error state of the full order details flow to the fragment's
 * handleDetailsOrderResult without inspecting it.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.order.FullDetailsOrderModel

import kotlinx.coroutines.flow.FlowCollector

class DetailsOrderResultCollector(
    private val fragment: DetailsOrderFragment
): FlowCollector<LoadingState<FullDetailsOrderModel>> {
    override suspend fun emit(value: LoadingState<FullDetailsOrderModel>) {
        fragment.handleDetailsOrderResult(value)
    }
}
