/*
 * Draws one category row, indented by its tree depth, with its name and a selected or unselected
 * icon.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemFilterCategoryBinding

class TreeCategoryHolder(private val binding: ItemFilterCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(node: TreeCategoryNode) {
        // Indent grows linearly with depth: for example, level 2 gives twice
        // default_padding_double in pixels, and only the left padding changes.
        val padding = node.level * binding.root.resources.getDimensionPixelSize(R.dimen.default_padding_double)
        itemView.setPadding(padding, itemView.paddingTop, itemView.paddingRight, itemView.paddingBottom)

        binding.name.text = node.value.name
        val resIcon = if (node.isSelected) R.drawable.ic_select else R.drawable.ic_no_select

        binding.selectImage.setImageResource(resIcon)
    }
}
