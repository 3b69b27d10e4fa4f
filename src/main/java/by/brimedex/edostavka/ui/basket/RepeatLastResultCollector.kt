/*
 * Forwards each repeat-last-order loading state to the fragment's handleRepeatLastResult, serving
 * as the collector in collectRepeatLastOrder.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.FullBasketModel
import kotlinx.coroutines.flow.FlowCollector

class RepeatLastResultCollector(
    private val fragment: BasketFragment
) : FlowCollector<LoadingState<FullBasketModel>> {
    override suspend fun emit(it: LoadingState<FullBasketModel>) {
        fragment.handleRepeatLastResult(it)
    }
}
