/*
 * Binds one purchased product row of an order receipt: on each bind it styles the row container,
 * then fills the name, unit price, quantity, line total and discount from the item's good, with
 * money values followed by " р.".
 */
package by.brimedex.edostavka.ui.my_orders.details_order.check.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckGoodsItemBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel

class CheckGoodsItemHolder(
    private val binding: ItemCheckGoodsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OrderCheckListItem.GoodsItem) {
        with(binding) {
            container.setShapeAppearanceModel(
                R.dimen.corner_size,
                R.dimen.corner_size,
                null,
                null,
                R.color.white
            )
            productName.text = item.good.name
            oneItemPrice.text = "${item.good.price} р."
            // The quantity gets an x prefix, so a quantity of 3 reads x3.
            itemCount.text = "x${item.good.quantity}"
            finalSumForItem.text = "${item.good.finalPrice} р."
            discountSum.text = "${item.good.discountSum} р."
        }
    }
}
