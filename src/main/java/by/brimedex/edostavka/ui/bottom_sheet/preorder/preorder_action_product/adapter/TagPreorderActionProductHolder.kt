/*
 * Styles one chip from a tag. It sets a fixed font and padding, uses the tag name as the text, and
 * picks colours by isSelected: a dark background with white text when selected, the catalog
 * background with dark text otherwise.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product.adapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagInCategoryBinding
import by.brimedex.edostavka.model.network.PreorderActionTagModel

class TagPreorderActionProductHolder(
    private val binding: ItemTagInCategoryBinding
) : RecyclerView.ViewHolder(binding.root){

    fun bind(item: PreorderActionTagModel) {
        with(binding) {
            // The !! throws if the font resource cannot be loaded.
            chip.typeface = ResourcesCompat.getFont(root.context, R.font.inter_medium)!!
            chip.setChipStartPaddingResource(R.dimen.default_one_and_half_padding)
            chip.setChipEndPaddingResource(R.dimen.default_one_and_half_padding)
            chip.textEndPadding = 0f
            chip.textStartPadding = 0f
            // Both colour branches are set on every bind, so a recycled chip never keeps the
            // previous tag's look.
            chip.setChipBackgroundColorResource(if(item.isSelected) R.color.dark_text_color else R.color.catalog_background)
            chip.setTextColor(ContextCompat.getColor(root.context, if(item.isSelected) R.color.white else R.color.dark_text_color))
            chip.text = item.name
        }
    }
}
