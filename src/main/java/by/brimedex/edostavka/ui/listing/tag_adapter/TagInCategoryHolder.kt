/*
 * Styles one tag chip with a fixed font and padding, then sets its colours and text from the tag's
 * selection flag and name.
 */
package by.brimedex.edostavka.ui.listing.tag_adapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagInCategoryBinding
import by.brimedex.edostavka.model.network.listing.TagListingModel

class TagInCategoryHolder(
    private val binding: ItemTagInCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TagListingModel) {
        // Every property is set on each bind because holders are reused, so a recycled chip must
        // not keep the previous tag's look.
        binding.chip.typeface = ResourcesCompat.getFont(binding.root.context, R.font.inter_medium)!!
        binding.chip.setChipStartPaddingResource(R.dimen.default_one_and_half_padding)
        binding.chip.setChipEndPaddingResource(R.dimen.default_one_and_half_padding)
        binding.chip.setTextEndPadding(0f)
        binding.chip.setTextStartPadding(0f)
        // Selected tags get a dark background with white text, and unselected ones get the catalog
        // background with dark text.
        binding.chip.setChipBackgroundColorResource(
            if (item.isSelected) R.color.dark_text_color else R.color.catalog_background
        )
        binding.chip.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isSelected) R.color.white else R.color.dark_text_color
            )
        )
        binding.chip.text = item.tagName
    }

}
