/*
 * Turns a game-codes response into the rows of one list screen: an optional draws row first, then
 * always one orders row. Each draw is marked as winning or waiting. Additional draws and orders
 * share the orders list, and each entry is flagged by whether a winning ticket number exists.
 */
package by.brimedex.edostavka.utils

import by.brimedex.edostavka.model.network.game_codes.GameCodesResponse
import by.brimedex.edostavka.model.network.game_codes.OrdersDrawModel
import by.brimedex.edostavka.ui.game_codes.adapter.GameCodesListItem
import by.brimedex.edostavka.ui.game_codes.draw_apater.DrawListItem
import by.brimedex.edostavka.ui.game_codes.orders_adapter.GameCodesOrdersListItem
import by.brimedex.edostavka.utils.mapper.base.Mapper

class GameCodesMapper: Mapper<GameCodesResponse, List<GameCodesListItem>> {
	override fun transform(obj: GameCodesResponse): List<GameCodesListItem> {
		val countersList: MutableList<GameCodesListItem> = arrayListOf()

		// With no draws the draws row is left out, so an empty response still yields one
		// OrdersItem holding an empty list.
		if (obj.draws.isNotEmpty()) {
			val drawsList: MutableList<DrawListItem> = arrayListOf()

			obj.draws.forEach {
				// A null winners list counts as waiting, the same as an empty one.
				if (it.winners?.isNotEmpty() == true) {
					drawsList.add(DrawListItem.WinningDrawItem(it))
				} else {
					drawsList.add(DrawListItem.WaitingDrawItem(it))
				}
			}

			countersList.add(GameCodesListItem.DrawsItem(drawsList, obj.link))
		}
		val ordersList: MutableList<GameCodesOrdersListItem> = arrayListOf()

		// Additional draws are added before orders, so 2 additional draws and 3 orders give 5
		// entries with the additional draws at indices 0 and 1.
		if (obj.additionalDraw.isNotEmpty()) {
			obj.additionalDraw.forEach {
				ordersList.add(GameCodesOrdersListItem.GameCodesAdditionalDrawItem(it, it.winTicketNumber.isNotEmpty()))
			}
		}

		if (obj.orders.isNotEmpty()) {
			obj.orders.forEach {
				// An order counts as winning when any of its draws has a non-empty
				// winTicketNumber.
				ordersList.add(
					GameCodesOrdersListItem.GameCodesOrderItem(
						it,
						it.draws.find { draw: OrdersDrawModel -> draw.winTicketNumber.isNotEmpty() } != null
					)
				)
			}
		}

		countersList.add(GameCodesListItem.OrdersItem(ordersList))

		return countersList
	}
}
