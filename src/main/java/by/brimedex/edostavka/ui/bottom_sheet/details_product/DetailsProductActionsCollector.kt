/*
 * Forwards each favorite-change response for the details card to the fragment. It passes the
 * inverse of the action's current favorite flag, the product id and the button that triggered the
 * change.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.DetailsProductActions
import by.brimedex.edostavka.model.network.HeaderResponse

import kotlinx.coroutines.flow.FlowCollector

class DetailsProductActionsCollector(
    private val fragment: DetailsProductResultFragment,
    private val detailsProductActions: DetailsProductActions,
) : FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        // The action is cast to ChangeFavorite on each read, so any other action type throws
        // ClassCastException here.
        fragment.handleChangeFavoriteResult(
            value,
            !(detailsProductActions as DetailsProductActions.ChangeFavorite).isFavorite,
            (detailsProductActions as DetailsProductActions.ChangeFavorite).productId,
            (detailsProductActions as DetailsProductActions.ChangeFavorite).imageButton
        )
    }
}
