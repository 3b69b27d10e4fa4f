/*
 * Binds a section title row, writing its name and a top margin chosen by TitleItem.isFirst. A
 * margin is set on every bind, so a recycled holder that last showed the first title drops its
 * larger margin when reused. getDimensionPixelSize turns the dimension resource into whole pixels.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDescriptionProductTitleBinding
import by.brimedex.edostavka.extensions.setMarginTop

class DescriptionProductTitleHolder(
    private val binding: ItemDescriptionProductTitleBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DescriptionProductListItem.TitleItem) {
        binding.run {
            title.text = item.name
            // The first title gets a larger top margin
            title.setMarginTop(root.context.resources.getDimensionPixelSize(
                if (item.isFirst) R.dimen.default_margin_double else R.dimen.default_one_and_half_margin
            ), 0, 0, 0)
        }
    }
}
