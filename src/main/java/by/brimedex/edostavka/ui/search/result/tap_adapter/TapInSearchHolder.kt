/*
 * Binds one TapModel to a chip, and bind restyles it in full on every call. Because of that, a
 * recycled view never keeps the look of its previous item. A selected item gets a dark background
 * with white text, and any other item gets the catalog background with dark text.
 */
package by.brimedex.edostavka.ui.search.result.tap_adapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTapInSearchBinding
import by.brimedex.edostavka.model.network.search.TapModel

class TapInSearchHolder(private val binding: ItemTapInSearchBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TapModel) {
        with(binding) {
            // The !! throws if the Inter Medium font resource cannot be loaded.
            chip.typeface = ResourcesCompat.getFont(root.context, R.font.inter_medium)!!
            chip.setChipStartPaddingResource(R.dimen.default_one_and_half_padding)
            chip.setChipEndPaddingResource(R.dimen.default_one_and_half_padding)
            // With the text padding at zero, the horizontal spacing comes only from the chip's
            // start and end padding.
            chip.textEndPadding = 0F
            chip.textStartPadding = 0F
            chip.setChipBackgroundColorResource(
                if (item.isSelected) R.color.dark_text_color else R.color.catalog_background
            )
            chip.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (item.isSelected) R.color.white else R.color.dark_text_color
                )
            )
            chip.text = item.tap
        }
    }
}
