/*
 * Forwards each loading state of a favourite change to the fragment, together with details taken
 * from the action that started the change.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.HeaderResponse

import kotlinx.coroutines.flow.FlowCollector

class ChangeFavoriteResultCollector(
    private val fragment: AddProductInOrderResultFragment,
    private val productActions: ProductActions.ChangeFavorite
) : FlowCollector<LoadingState<HeaderResponse>> {

    override suspend fun emit(state: LoadingState<HeaderResponse>) {
        // The model's current flag is inverted before it is passed, so a product whose isFavorite
        // is false is reported as true.
        fragment.handleChangeFavoriteResult(
            state,
            !productActions.productModel.isFavorite,
            productActions.position,
            productActions.productModel.productId,
            productActions.imageButton
        )
    }
}
