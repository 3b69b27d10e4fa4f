/*
 * Fills one sort-option row: the item's name, and the select image's state from isSelectedUser
 * through the selectedItem extension.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.sort_products.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemSortProductsBinding
import by.brimedex.edostavka.extensions.selectedItem
import by.brimedex.edostavka.model.network.listing.SortModel

class SortProductsHolder(private val binding: ItemSortProductsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SortModel) {
        binding.name.text = item.name
        binding.selectImage.selectedItem(item.isSelectedUser)
    }
}
