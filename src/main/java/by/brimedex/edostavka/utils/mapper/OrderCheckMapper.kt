/*
 * Lays out an order receipt as a fixed sequence of list rows: header, goods title, one row per
 * good, totals footer and a closing thank-you row.
 */
package by.brimedex.edostavka.utils.mapper

import by.brimedex.edostavka.model.network.order.OrderCheckResponse
import by.brimedex.edostavka.ui.my_orders.details_order.check.adapter.OrderCheckListItem
import by.brimedex.edostavka.utils.mapper.base.Mapper

class OrderCheckMapper : Mapper<OrderCheckResponse, List<OrderCheckListItem>> {
    override fun transform(obj: OrderCheckResponse): List<OrderCheckListItem> {
        val listItems = mutableListOf<OrderCheckListItem>()
        // The header takes the courier name and the cheque id as text.
        listItems.add(OrderCheckListItem.HeaderItem(obj.cashboxInfo.courierName , obj.cashboxInfo.chequeId.toString()))
        listItems.add(OrderCheckListItem.GoodsTitle)
        // Goods rows keep the response order; with no goods the title row is still shown.
        obj.goods.forEach {
            listItems.add(OrderCheckListItem.GoodsItem(it))
        }
        // Sums and cash amounts are turned into strings here, while onlineSum is passed as it is.
        listItems.add(
            OrderCheckListItem.FooterItem(
                obj.sumResult.sum.toString(),
                obj.sumResult.discountSum.toString(),
                obj.sumResult.sumResult.toString(),
                obj.payments.onlineSum, obj.payments.cashSum.toString(),
                obj.payments.cashlessSum.toString()
            )
        )
        // The last row pairs the cashbox uId with the payment position.
        listItems.add(OrderCheckListItem.ThankYouItem(obj.cashboxInfo.uId,obj.payments.position))
        return listItems
    }
}
