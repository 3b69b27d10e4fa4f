/*
 * Fills the summary row with a pluralized product count and a formatted price.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckoutOrderDetailsHeaderBinding

class PreorderDetailsHeaderHolder(private val binding: ItemCheckoutOrderDetailsHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PreorderDetailsListItem.HeaderItem) {
        // productSize is passed twice: once to choose the plural form and once as the format
        // argument. For example, 3 selects the matching form and places 3 into it.
        binding.productSize.text =
            binding.root.resources.getQuantityString(
                R.plurals.goods_size_format,
                item.productSize,
                item.productSize
            )
        binding.price.text = binding.root.context.getString(R.string.price_format, item.price)
    }
}
