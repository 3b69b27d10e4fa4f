/*
 * Binds one tag: its title, an image that is hidden when the URL is blank, and margins on the card
 * that depend on whether the tag is first or last.
 */
package by.brimedex.edostavka.ui.home.tag_adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.extensions.setMarginTop
import by.brimedex.edostavka.model.network.home.TagModel

class TagHolder(private val binding: ItemTagBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TagModel) {
        binding.title.text = item.title
        binding.imageView.loadImage(item.imageMobile)
        // The load call still runs for a blank URL; hiding the view keeps an empty image from
        // taking space.
        binding.imageView.isVisible = item.imageMobile.isNotBlank()
        // The third value is a double margin for the first tag and a single one otherwise; the
        // fourth is a double margin only for the last tag, giving the list's ends extra spacing.
        binding.cardView.setMarginTop(
            0,
            0,
            if (item.isFirst) with(binding.root.context) {
                resources.getDimensionPixelSize(R.dimen.default_margin_double)
            } else with(binding.root.context) {
                resources.getDimensionPixelSize(R.dimen.default_margin)
            },
            if (item.isLast) with(binding.root.context) {
                resources.getDimensionPixelSize(R.dimen.default_margin_double)
            } else 0
        )
    }

}
