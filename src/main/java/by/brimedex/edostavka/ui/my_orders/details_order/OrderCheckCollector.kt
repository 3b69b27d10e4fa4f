/*
 * Forwards each state of the order check items flow, loading and errors included, to the
 * fragment's handleOrderCheck without inspecting the list.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.ui.my_orders.details_order.check.adapter.OrderCheckListItem

import kotlinx.coroutines.flow.FlowCollector

class OrderCheckCollector(
    private val fragment: DetailsOrderFragment
): FlowCollector<LoadingState<List<OrderCheckListItem>>> {
    override suspend fun emit(value: LoadingState<List<OrderCheckListItem>>) {
        fragment.handleOrderCheck(value)
    }
}
