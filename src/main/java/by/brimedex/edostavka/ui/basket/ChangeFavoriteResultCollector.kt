/*
 * Forwards each favorite-change state to handleChangeFavoriteResult with the target value, which
 * is the inverse of the product's current isFavorite, plus the product id and both views.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.BasketActions
import by.brimedex.edostavka.model.network.HeaderResponse
import kotlinx.coroutines.flow.FlowCollector

//using in handleBasketActions fun
internal class ChangeFavoriteResultCollector(
    private val fragment: BasketFragment,
    private val basketActions: BasketActions
) : FlowCollector<LoadingState<HeaderResponse>> {
    /**
     * basketActions must be a ChangeFavorite; any other subtype makes the cast throw on the first
     * emission.
     */
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        fragment.handleChangeFavoriteResult(
            value,
            !(basketActions as BasketActions.ChangeFavorite).productModel.isFavorite,
            basketActions.productModel.productId,
            basketActions.imageButton,
            basketActions.favoriteIcon
        )
    }
}
