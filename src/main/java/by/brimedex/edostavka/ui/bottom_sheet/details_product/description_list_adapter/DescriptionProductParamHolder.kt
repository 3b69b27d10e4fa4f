/*
 * Binds one parameter row, putting the name in the title view and passing the value through the
 * value view's setOriginalText rather than assigning its text directly.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemDescriptionProductParamBinding

class DescriptionProductParamHolder(
    private val binding: ItemDescriptionProductParamBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DescriptionProductListItem.ParamItem) {
        binding.run {
            title.text = item.name
            value.setOriginalText(item.value)
        }
    }
}
