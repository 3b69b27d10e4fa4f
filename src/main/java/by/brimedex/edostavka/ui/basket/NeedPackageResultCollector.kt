/*
 * Forwards each state of a package-preference update to handleUpdateIsNeedPacket together with the
 * isNeedPackage value that was requested.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.BasketActions
import by.brimedex.edostavka.model.network.basket.BasketResponse
import kotlinx.coroutines.flow.FlowCollector

//using in handleBasketActions fun
internal class NeedPackageResultCollector(
    private val fragment: BasketFragment,
    private val basketActions: BasketActions
) : FlowCollector<LoadingState<BasketResponse>> {
    /**
     * basketActions must be a ChangeIsNeedPackage, or the cast throws when the first state
     * arrives.
     */
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        fragment.handleUpdateIsNeedPacket(
            value,
            (basketActions as BasketActions.ChangeIsNeedPackage).isNeedPackage
        )
    }
}
