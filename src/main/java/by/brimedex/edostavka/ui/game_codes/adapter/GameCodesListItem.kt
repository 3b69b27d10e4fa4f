/*
 * Defines the closed set of rows for the game codes list: a draws row with its draw items and
 * rules link, and an orders row with its order items.
 */
package by.brimedex.edostavka.ui.game_codes.adapter

import by.brimedex.edostavka.ui.game_codes.draw_apater.DrawListItem
import by.brimedex.edostavka.ui.game_codes.orders_adapter.GameCodesOrdersListItem

sealed class GameCodesListItem {
    data class DrawsItem(
        val drawsList: List<DrawListItem>,
        val link: String
    ) : GameCodesListItem() {
    }

    data class OrdersItem(
        val orders: List<GameCodesOrdersListItem>
    ) : GameCodesListItem() {
    }
}
