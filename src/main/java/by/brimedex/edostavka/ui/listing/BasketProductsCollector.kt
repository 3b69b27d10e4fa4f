/*
 * Pushes the available products of each successful basket response into the listing adapter;
 * loading and error states are ignored here.
 */
package by.brimedex.edostavka.ui.listing

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import kotlinx.coroutines.flow.FlowCollector

class BasketProductsCollector(private val fragment: ListingFragment) :
    FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        if (value is LoadingState.Success) {
            fragment.listingAdapter.updateBasketProducts(value.data.availableProducts)
        }
    }
}
