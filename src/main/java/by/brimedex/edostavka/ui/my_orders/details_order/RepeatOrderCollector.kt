/*
 * Passes every state of the repeat-order request to the fragment's handleRepeatOrder. The payload
 * type is Any, so nothing here reads the data.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.model.LoadingState

import kotlinx.coroutines.flow.FlowCollector

class RepeatOrderCollector(
    private val fragment: DetailsOrderFragment
): FlowCollector<LoadingState<Any>> {
    override suspend fun emit(value: LoadingState<Any>) {
        fragment.handleRepeatOrder(value)
    }
}
