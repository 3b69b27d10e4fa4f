/*
 * Holds a DetailsOrderResponse with a ready list of DetailsOrderListItem rows; it has no Gson
 * annotations.
 */
package by.brimedex.edostavka.model.network.order

import by.brimedex.edostavka.ui.my_orders.details_order.adapter.DetailsOrderListItem

/**
 * Объединение ответа [DetailsOrderResponse] и списка позиций
 */
class FullDetailsOrderModel(
    val orderModel: DetailsOrderResponse,
    items: List<DetailsOrderListItem>
) {

    /**
     * Keeps the list passed in; nothing here copies it.
     */
    val items: List<DetailsOrderListItem> = items

}
