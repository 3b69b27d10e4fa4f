/*
 * Styles one tag chip. The font and paddings are set on every bind, and item.isSelected picks the
 * colours: a dark background with white text when selected, or the catalog background with dark
 * text when not.
 */
package by.brimedex.edostavka.ui.action.preview.tag_adapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagInCategoryBinding
import by.brimedex.edostavka.model.network.action.TagActionModel

class TagActionHolder(
    private val binding: ItemTagInCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TagActionModel) {
        binding.chip.typeface =
            ResourcesCompat.getFont(binding.root.context, R.font.inter_medium)!!
        binding.chip.setChipStartPaddingResource(R.dimen.default_one_and_half_padding)
        binding.chip.setChipEndPaddingResource(R.dimen.default_one_and_half_padding)
        // Text paddings are set to zero, so only the chip's start and end paddings set the space
        // around the text.
        binding.chip.textEndPadding = 0f
        binding.chip.textStartPadding = 0f

        // Both branches set a colour, so a recycled chip never keeps the previous tag's selected
        // look.
        binding.chip.setChipBackgroundColorResource(
            if (item.isSelected) R.color.dark_text_color else R.color.catalog_background
        )
        binding.chip.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isSelected) R.color.white else R.color.dark_text_color
            )
        )
        binding.chip.text = item.name
    }
}
