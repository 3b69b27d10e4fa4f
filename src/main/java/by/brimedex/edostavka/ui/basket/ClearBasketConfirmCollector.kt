/*
 * Passes each state of a confirmed basket clearing to handleClearBasketResult, the same handler
 * ClearBasketCollector uses, so both paths behave alike.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import kotlinx.coroutines.flow.FlowCollector

//using in handleBasketActions fun
internal class ClearBasketConfirmCollector(private val fragment: BasketFragment) :
    FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        fragment.handleClearBasketResult(value)
    }
}
