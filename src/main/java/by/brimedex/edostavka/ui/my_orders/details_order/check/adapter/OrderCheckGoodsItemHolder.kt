/*
 * Holds the goods title row of the receipt; bind takes no item because this row only gets its
 * container styled and shows no data-driven text.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.check.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckGoodsBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel

class OrderCheckGoodsItemHolder(
    private val binding: ItemCheckGoodsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        with(binding) {
            container.setShapeAppearanceModel(
                R.dimen.corner_size,
                R.dimen.corner_size,
                null,
                null,
                R.color.white
            )
        }
    }
}
