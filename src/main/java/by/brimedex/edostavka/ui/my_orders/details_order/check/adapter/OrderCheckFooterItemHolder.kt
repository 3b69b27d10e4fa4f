/*
 * Binds the closing totals row of an order receipt: it styles the container, then writes the
 * total, discount, final sum and the online, cash and card payment amounts, each as its value
 * followed by " р.".
 */
package by.brimedex.edostavka.ui.my_orders.details_order.check.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckFooterBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel

class OrderCheckFooterItemHolder(
    private val binding: ItemCheckFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: OrderCheckListItem.FooterItem
    ) {
        with(binding) {
            container.setShapeAppearanceModel(
                R.dimen.corner_size,
                R.dimen.corner_size,
                null,
                null,
                R.color.white
            )
            totalSumCheckValue.text = "${item.sum} р."
            totalSDiscountSumValue.text = "${item.discountSum} р."
            checkFinalSumValue.text = "${item.sumResult} р."
            // A missing online payment shows the fixed text 0.0 р.; interpolating the null would
            // print null р. instead.
            if (item.onlineSum == null) {
                payedRemotelyValue.text = "0.0 р."
            } else {
                payedRemotelyValue.text = "${item.onlineSum} р."
            }
            payedInCashValue.text = "${item.cashSum} р."
            payedByCardValue.text = "${item.cashlessSum} р."
        }
    }
}
