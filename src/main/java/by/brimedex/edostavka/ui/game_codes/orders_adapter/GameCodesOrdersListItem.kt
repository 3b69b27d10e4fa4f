/*
 * Models the rows of the game-codes orders list as two variants, an order and an additional draw,
 * each passing its own won flag up as isWinning so callers can read it without checking the
 * variant.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter

import by.brimedex.edostavka.model.network.game_codes.AdditionalDrawModel
import by.brimedex.edostavka.model.network.game_codes.OrdersGameCodeModel

sealed class GameCodesOrdersListItem(val isWinning: Boolean) {

    data class GameCodesOrderItem(
        val gameOrderModel: OrdersGameCodeModel,
        val isWon: Boolean
    ) : GameCodesOrdersListItem(isWon)

    data class GameCodesAdditionalDrawItem(
        val additionalDrawModel: AdditionalDrawModel,
        val isWon: Boolean
    ) : GameCodesOrdersListItem(isWon)

}
