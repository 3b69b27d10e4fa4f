package by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemDescriptionProductAboutBinding

class DescriptionProductAboutHolder(
    private val binding: ItemDescriptionProductAboutBinding
): RecyclerView.ViewHolder(binding.root) {
    /**
     * The text is overwritten on every bind, so a recycled row never keeps the previous
     * description.
     */
    fun bind(item: DescriptionProductListItem.DescriptionItem) {
        binding.productDescription.setOriginalText(item.description)
    }
}
