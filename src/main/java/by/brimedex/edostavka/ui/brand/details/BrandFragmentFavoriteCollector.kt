/*
 * Passes each result of a favourite change to the fragment, together with the position, product id
 * and image button taken from the action that triggered it.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.HeaderResponse
import kotlinx.coroutines.flow.FlowCollector

class BrandFragmentFavoriteCollector(private val fragment: BrandFragment,
                                     private val productActions: ProductActions):
    FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        // productActions must be a ChangeFavorite, or the first cast throws ClassCastException.
        // The flag passed on is the negation of productModel.isFavorite, so a model holding true
        // is reported as false.
        fragment.handleChangeFavoriteResult(
            value, !(productActions as ProductActions.ChangeFavorite).productModel.isFavorite,
            (productActions as ProductActions.ChangeFavorite).position,
            (productActions as ProductActions.ChangeFavorite).productModel.productId, (productActions as ProductActions.ChangeFavorite).imageButton)
    }
}
