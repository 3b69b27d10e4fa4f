/*
 * Relays the result of a favorite toggle to the fragment, together with the product's new favorite
 * status, its id and the button that was tapped.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.HeaderResponse
import kotlinx.coroutines.flow.FlowCollector

class FavoriteActionCollector(
    private val fragment: BasketFragment,
    private val productActions: ProductActions
) : FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        // The status passed is the negation of the model's current isFavorite, so a product that
        // was not a favorite is reported as true, and each cast throws ClassCastException unless
        // productActions is ChangeFavorite.
        fragment.handleChangeFavoriteHorizontalResult(
            value,
            !(productActions as ProductActions.ChangeFavorite).productModel.isFavorite,
            (productActions as ProductActions.ChangeFavorite).productModel.productId,
            (productActions as ProductActions.ChangeFavorite).imageButton
        )
    }
}
