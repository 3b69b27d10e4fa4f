/*
 * Binds the header chip of the tag filter list. A tap on the card sends TagActions.OpenFilter to
 * the callback. The chip shows filterSize, and it switches between two color schemes depending on
 * whether filterSize passes the isNotEmpty extension.
 */
package by.brimedex.edostavka.ui.listing.tag_filter_adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemTagFilterHeaderBinding
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.action.TagActions

class TagFilterHeaderHolder(
    private val binding: ItemTagFilterHeaderBinding,
    private val onProductActions: (TagActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TagFilterListItem.FilterHeaderItem) {
        // Each bind replaces the previous listener. OpenFilter carries nothing from the item.
        binding.filterCardView.setOnClickListener {
            onProductActions.invoke(TagActions.OpenFilter)
        }
        binding.filterSize.text = item.filterSize.toString()
        binding.filterSize.isVisible = item.filterSize.isNotEmpty()
        // The title and icon share one color: white when filterSize isNotEmpty, otherwise
        // dark_text_color. The card background below uses the reverse pairing: dark_text_color
        // behind white text, and catalog_background behind dark text.
        val color = ContextCompat.getColor(
            binding.root.context,
            if (item.filterSize.isNotEmpty()) by.brimedex.edostavka.R.color.white
            else by.brimedex.edostavka.R.color.dark_text_color
        )
        binding.title.setTextColor(color)
        binding.filterIcon.imageTintList = ColorStateList.valueOf(color)
        binding.filterCardView.setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.filterSize.isNotEmpty()) by.brimedex.edostavka.R.color.dark_text_color
                else by.brimedex.edostavka.R.color.catalog_background
            )
        )
    }
}
