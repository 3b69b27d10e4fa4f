/*
 * Row holder that shows an action's name and passes its isSelected flag to the selectedItem
 * extension on the select image.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_action.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemSortProductsBinding
import by.brimedex.edostavka.extensions.selectedItem
import by.brimedex.edostavka.model.network.listing.ActionModel

class ChooseActionHolder(
    private val binding: ItemSortProductsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ActionModel) {
        binding.name.text = item.name

        binding.selectImage.selectedItem(item.isSelected)
    }
}
