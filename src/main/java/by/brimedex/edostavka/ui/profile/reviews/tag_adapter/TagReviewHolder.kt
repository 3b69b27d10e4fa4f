/*
 * Styles a single tag chip with a fixed font and padding. Its colours are picked from the model's
 * selection flag, and its label is taken from the tag's type.
 */
package by.brimedex.edostavka.ui.profile.reviews.tag_adapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagInCategoryBinding
import by.brimedex.edostavka.model.network.reviews.TagReviewModel

class TagReviewHolder(
    private val binding: ItemTagInCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TagReviewModel) {
        binding.chip.typeface =
            ResourcesCompat.getFont(binding.root.context, R.font.inter_medium)!!
        // Start and end chip padding use the same dimension while text padding is zeroed. The gap
        // around the label therefore comes only from the chip padding.
        binding.chip.setChipStartPaddingResource(R.dimen.default_one_and_half_padding)
        binding.chip.setChipEndPaddingResource(R.dimen.default_one_and_half_padding)
        binding.chip.textEndPadding = 0f
        binding.chip.textStartPadding = 0f
        // Selected chips are dark with white text. Unselected chips use the catalog background
        // with dark text.
        binding.chip.setChipBackgroundColorResource(
            if (item.isSelected) R.color.dark_text_color
            else R.color.catalog_background
        )
        binding.chip.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isSelected) R.color.white
                else R.color.dark_text_color
            )
        )
        binding.chip.setText(item.type.getName())
    }
}
