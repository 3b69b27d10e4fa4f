/*
 * Relays each state of a favourite toggle request to ListingFragment.handleChangeFavoriteResult,
 * unpacking the action that triggered it.
 */
package by.brimedex.edostavka.ui.listing

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.HeaderResponse
import kotlinx.coroutines.flow.FlowCollector

class ChangeFavoriteCollector(
    private val fragment: ListingFragment,
    private val productActions: ProductActions
) : FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        // The action must be a ProductActions.ChangeFavorite or each cast throws; the flag passed
        // is the inverse of the model's isFavorite, so false yields true.
        fragment.handleChangeFavoriteResult(
            value,
            !(productActions as ProductActions.ChangeFavorite).productModel.isFavorite,
            (productActions as ProductActions.ChangeFavorite).position,
            (productActions as ProductActions.ChangeFavorite).productModel.productId,
            (productActions as ProductActions.ChangeFavorite).imageButton
        )
    }
}
