/*
 * Forwards each favorite-change response for a product in the horizontal list to the fragment. It
 * passes the inverse of the product model's favorite flag, the product id and the triggering
 * button.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.HeaderResponse

import kotlinx.coroutines.flow.FlowCollector

class ProductActionsCollector(
    private val fragment: DetailsProductResultFragment,
    private val productActions: ProductActions,
) : FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        // Each read casts to ChangeFavorite, so any other ProductActions subtype throws
        // ClassCastException here.
        fragment.handleChangeHorizontalFavoriteResult(
            value,
            !(productActions as ProductActions.ChangeFavorite).productModel.isFavorite,
            (productActions as ProductActions.ChangeFavorite).productModel.productId,
            (productActions as ProductActions.ChangeFavorite).imageButton
        )
    }
}
