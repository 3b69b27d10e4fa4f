/*
 * Passes every state of a favorite-toggle request to the fragment's shared result handler. It adds
 * the product's list position, id and image button, and a retry lambda that repeats the same
 * toggle.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.HeaderResponse

import kotlinx.coroutines.flow.FlowCollector

class ChangeFavoriteCollector(
    private val fragment: DetailsActionFragment,
    private val productActions: ProductActions.ChangeFavorite
) : FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        // The expected new favorite flag is the negation of the model's current isFavorite value.
        fragment.handleChangeFavoriteResult(
            value,
            !productActions.productModel.isFavorite,
            productActions.position,
            productActions.productModel.productId,
            productActions.imageButton,
        ) {
            fragment.changeFavorite(productActions)
        }
    }
}
