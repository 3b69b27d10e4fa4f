/*
 * Updates the listing adapter's basket products whenever a basket request succeeds.
 */
package by.brimedex.edostavka.ui.search.result

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BasketResultCollector(
    private val fragment: SearchResultFragment
) : FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        // Loading and error states are ignored; success with null data throws at the `!!`.
        if (value is LoadingState.Success<BasketResponse>) fragment.listingAdapter.updateBasketProducts(
            value.data!!.availableProducts
        )
    }
}
