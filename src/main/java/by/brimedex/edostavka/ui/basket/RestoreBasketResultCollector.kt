/*
 * Passes every loading state of a basket restore request unchanged to the fragment's
 * handleRestoreBasketResult.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import kotlinx.coroutines.flow.FlowCollector

class RestoreBasketResultCollector(
    private val fragment: BasketFragment
) : FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(it: LoadingState<BasketResponse>) {
        fragment.handleRestoreBasketResult(it)
    }
}
