/*
 * Binds the receipt header row: it styles the container like the other rows, then fills the
 * cashier name field and the document number field from the header item.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.check.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckHeaderBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel

class OrderCheckHeaderItemHolder(
    private val binding: ItemCheckHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OrderCheckListItem.HeaderItem) {
        with(binding) {
            container.setShapeAppearanceModel(
                R.dimen.corner_size,
                R.dimen.corner_size,
                null,
                null,
                R.color.white
            )
            // The cashier field takes the item's courierName value.
            cashierNameValue.text = item.courierName
            documentNumberValue.text = item.chequeId
        }
    }
}
