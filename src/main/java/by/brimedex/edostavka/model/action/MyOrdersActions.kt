/*
 * Lists the actions on an order entry: open its details, repeat the order, or repeat its payment
 * at a given URL.
 */
package by.brimedex.edostavka.model.action

import by.brimedex.edostavka.model.network.order.ShortOrderModel

sealed class MyOrdersActions {
    class OpenDetailsOrder(val newsShortModel: ShortOrderModel) : MyOrdersActions()
    class RepeatOrder(val orderId: Long) : MyOrdersActions()
    class RepeatPayment(val orderId: Long, val url: String) : MyOrdersActions()
}
