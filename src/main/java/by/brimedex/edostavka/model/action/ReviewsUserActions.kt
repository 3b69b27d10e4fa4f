/*
 * Two review actions, each pairing the order or product being estimated with a Float rating. Being
 * sealed, the set can be matched exhaustively.
 */
package by.brimedex.edostavka.model.action

import by.brimedex.edostavka.model.network.EstimateOrderModel
import by.brimedex.edostavka.model.network.EstimateProductModel

sealed class ReviewsUserActions {
    class OpenEstimateOrder(val estimateOrderModel: EstimateOrderModel, val rating: Float) :
        ReviewsUserActions()

    class OpenEstimateProduct(
        val estimateProductModel: EstimateProductModel,
        val rating: Float
    ) : ReviewsUserActions()
}
