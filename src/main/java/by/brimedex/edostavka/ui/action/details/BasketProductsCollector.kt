/*
 * On a successful basket response, pushes the response's available products to the fragment's home
 * adapter.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse

import kotlinx.coroutines.flow.FlowCollector

class BasketProductsCollector(private val fragment: DetailsActionFragment) :
    FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        // Loading and error states fall through to the empty branch, so a failed request leaves
        // the adapter's last basket data in place.
        when (value) {
            is LoadingState.Success -> {
                fragment.homeAdapter.updateBasketProducts(value.data.availableProducts)
            }

            else -> {}
        }
    }
}
