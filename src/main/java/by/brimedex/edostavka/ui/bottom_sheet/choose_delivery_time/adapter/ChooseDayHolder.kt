/*
 * Draws one day as a chip and restyles it fully on every bind, so a recycled view never keeps the
 * previous day's look.
 */
package by.brimedex.edostavka.ui.bottom_sheet.choose_delivery_time.adapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDayBinding
import by.brimedex.edostavka.model.network.DayModel

class ChooseDayHolder(
    private val binding: ItemDayBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DayModel) {
        binding.chip.typeface =
            ResourcesCompat.getFont(binding.root.context, R.font.inter_medium)!!

        binding.chip.setChipStartPaddingResource(R.dimen.default_one_and_half_padding)
        binding.chip.setChipEndPaddingResource(R.dimen.default_one_and_half_padding)

        // With the text padding at zero, the chip's horizontal spacing comes only from the start
        // and end padding set above.
        binding.chip.textEndPadding = 0f
        binding.chip.textStartPadding = 0f

        // Colors invert with selection: a dark background and white text when selected, and the
        // catalog background with dark text otherwise.
        binding.chip.setChipBackgroundColorResource(
            if (item.isSelected) R.color.dark_text_color
            else R.color.catalog_background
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
