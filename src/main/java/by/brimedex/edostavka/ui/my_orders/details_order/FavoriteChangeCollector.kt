/*
 * Forwards each state of a favorite toggle request to the fragment, together with the product and
 * the views taken from the ChangeFavorite action that started it.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.DetailsOrderActions
import by.brimedex.edostavka.model.network.HeaderResponse

import kotlinx.coroutines.flow.FlowCollector

class FavoriteChangeCollector(
    private val fragment: DetailsOrderFragment,
    private val detailsOrderActions: DetailsOrderActions
): FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        fragment.handleChangeFavoriteResult(
            value,
            !(detailsOrderActions as DetailsOrderActions.ChangeFavorite).productModel.isFavorite,
            (detailsOrderActions as DetailsOrderActions.ChangeFavorite).productModel.productId,
            (detailsOrderActions as DetailsOrderActions.ChangeFavorite).imageButton,
            (detailsOrderActions as DetailsOrderActions.ChangeFavorite).favoriteIcon
        )
    }
}
