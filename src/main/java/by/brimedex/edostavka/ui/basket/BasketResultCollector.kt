/*
 * Forwards each basket loading state emitted by a flow to the fragment's handleBasketResult, with
 * one call per emitted value.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.FullBasketModel
import kotlinx.coroutines.flow.FlowCollector

class BasketResultCollector(
    private val fragment: BasketFragment
) : FlowCollector<LoadingState<FullBasketModel>> {
    override suspend fun emit(it: LoadingState<FullBasketModel>) {
        fragment.handleBasketResult(it)
    }
}
