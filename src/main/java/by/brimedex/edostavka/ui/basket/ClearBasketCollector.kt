/*
 * Hands every state of a clear-basket flow, including Loading and Error, to
 * handleClearBasketResult, so all of its handling stays in the fragment.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import kotlinx.coroutines.flow.FlowCollector

//using in handleBasketActions fun
internal class ClearBasketCollector(private val fragment: BasketFragment) :
    FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        fragment.handleClearBasketResult(value)
    }
}
