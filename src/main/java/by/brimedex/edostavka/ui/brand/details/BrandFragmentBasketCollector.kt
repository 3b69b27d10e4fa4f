/*
 * Keeps the fragment's adapter in step with the basket. Only Success states pass their
 * availableProducts to homeAdapter, and Loading and Error emissions are ignored.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import kotlinx.coroutines.flow.FlowCollector

class BrandFragmentBasketCollector(private val fragment: BrandFragment) : FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        if (value is LoadingState.Success) {
            fragment.homeAdapter.updateBasketProducts(value.data.availableProducts)
        }
    }
}
