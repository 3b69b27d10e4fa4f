/*
 * Passes the available products of a successful basket response to the details adapter.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse

import kotlinx.coroutines.flow.FlowCollector

class BasketProductsCollector(
    private val fragment: DetailsOrderFragment
): FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        // Only Success carries data, so Loading and Error leave the adapter as it was.
        if (value is LoadingState.Success) {
            fragment.detailsOrderAdapter.updateBasketProducts(value.data.availableProducts)
            fragment.detailsOrderAdapter.updateBasketProducts(value.data.availableProducts)
        }
    }
}
