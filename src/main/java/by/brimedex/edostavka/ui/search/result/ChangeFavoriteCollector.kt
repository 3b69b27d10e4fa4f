/*
 * Sends each favourite-change state to the fragment, together with the product action's target
 * flag, position, product id and button.
 */
package by.brimedex.edostavka.ui.search.result

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.HeaderResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ChangeFavoriteCollector(
    private val fragment: SearchResultFragment,
    private val productActions: ProductActions
) : FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        // productActions must be a ChangeFavorite, or each cast throws; the flag passed is the
        // inverse of the model's current isFavorite.
        fragment.handleChangeFavoriteResult(
            value,
            !(productActions as ProductActions.ChangeFavorite).productModel.isFavorite,
            (productActions as ProductActions.ChangeFavorite).position,
            (productActions as ProductActions.ChangeFavorite).productModel.productId,
            (productActions as ProductActions.ChangeFavorite).imageButton
        )
    }
}
