/*
 * Passes every loading state of the edit-order search straight to the fragment, which does all the
 * handling; this collector keeps no state.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.order.FullSearchEditOrderResponse

import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(
    private val fragment: AddProductInOrderResultFragment
) : FlowCollector<LoadingState<FullSearchEditOrderResponse>> {

    override suspend fun emit(
        state: LoadingState<FullSearchEditOrderResponse>
    ) {
        fragment.handleSearchResult(state)
    }
}
