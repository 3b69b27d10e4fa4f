/*
 * Sealed set of parcelable row types for an order receipt list, so a `when` over rows can be
 * exhaustive and rows can be saved in a Bundle. Headers, goods rows, a title marker, totals and a
 * closing item each carry only their own data.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.check.adapter

import android.os.Parcelable

import by.brimedex.edostavka.model.network.order.GoodsModel

import kotlinx.parcelize.Parcelize

sealed class OrderCheckListItem : Parcelable {

    @Parcelize
    data object GoodsTitle : OrderCheckListItem()

    @Parcelize
    data class HeaderItem(
        val courierName: String,
        val chequeId: String
    ) : OrderCheckListItem()

    @Parcelize
    data class FooterItem(
        val sum: String,
        val discountSum: String,
        val sumResult: String,
        val onlineSum: Double?,
        val cashSum: String,
        val cashlessSum: String
    ) : OrderCheckListItem()

    @Parcelize
    data class GoodsItem(val good: GoodsModel) : OrderCheckListItem()

    @Parcelize
    data class ThankYouItem(val uId: String?, val position: Long?) : OrderCheckListItem()
}
