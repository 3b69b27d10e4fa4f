/*
 * Passes every state of a pre-order creation flow to handleCreatePreorderResult, which
 * CreatePreOrderPackageCallback also calls, so both paths share one handler.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import kotlinx.coroutines.flow.FlowCollector

//using in createPreOrder fun
internal class PreOrderResultCollector(private val fragment: BasketFragment) :
    FlowCollector<LoadingState<PreOrderResponse>> {
    override suspend fun emit(value: LoadingState<PreOrderResponse>) {
        fragment.handleCreatePreorderResult(value)
    }
}
