/*
 * Binds the header row of the shopping list. The checkbox shows whether all products are chosen,
 * and the label shows the product count in a plural-aware format. The content view is given a
 * shape built from two default_margin_double dimensions and a white background.
 */
package by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemShoppingListHeaderBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel

class ShoppingListHeaderHolder(val binding: ItemShoppingListHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShoppingListItem.HeaderItem) {
        // The tag stays true while isChecked is written, so the adapter's click listener treats
        // the change as coming from bind. It is reset to false afterwards so that user clicks are
        // handled.
        binding.checkBox.tag = true
        binding.checkBox.isChecked = item.isChoose
        binding.checkBox.tag = false
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        binding.productSize.text = binding.root.resources.getQuantityString(R.plurals.goods_size_format, item.productSize, item.productSize)
        binding.contentView.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            backgroundColorRes = R.color.white)
        val checkBox = binding.checkBox
    }

}
