/*
 * Relays each loading state of the edit-order product list to the fragment, which renders the
 * items. The collector keeps no state of its own, so one instance can serve a single collection of
 * the flow.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.model.LoadingStateWithNothing
import by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter.AddProductInOrderListItem
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingProductsCollector(
    private val fragment: AddProductInOrderResultFragment,
) : FlowCollector<LoadingStateWithNothing<List<AddProductInOrderListItem>>> {

    override suspend fun emit(value: LoadingStateWithNothing<List<AddProductInOrderListItem>>) {
        fragment.handleDetailsEditOrderProductsResult(value)
    }

}
