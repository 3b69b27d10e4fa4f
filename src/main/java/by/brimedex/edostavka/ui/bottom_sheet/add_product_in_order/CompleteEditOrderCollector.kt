/*
 * Forwards each loading state from the edit-order completion flow to the fragment, which decides
 * how to react to it.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.model.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class CompleteEditOrderCollector(
    private val fragment: AddProductInOrderResultFragment,
) : FlowCollector<LoadingState<Any>> {

    override suspend fun emit(value: LoadingState<Any>) {
        fragment.handleCompleteEditOrderResult(value)
    }

}
