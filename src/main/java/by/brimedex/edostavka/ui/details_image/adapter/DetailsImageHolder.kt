/*
 * Binds one thumbnail row. It loads the image from the model's url and styles the card so that the
 * selected item stands out by stroke colour and width. Spacing depends on the isFirst and isLast
 * flags carried by the model, so the items at the list edges get larger margins than those in
 * between.
 */
package by.brimedex.edostavka.ui.details_image.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagImageBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.extensions.setMarginTop
import by.brimedex.edostavka.model.DetailsImageModel

class DetailsImageHolder(private val binding: ItemTagImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DetailsImageModel) {
        with(binding) {
            imageView.loadImage(item.url)
            // Each bind sets colour, width and margins from the model in both branches, so a
            // recycled holder does not keep the look of the item it showed before.
            cardView.setStrokeColor(
                ContextCompat.getColor(
                    root.context,
                    if (item.isSelected) {
                        R.color.dark_text_color
                    } else {
                        R.color.edit_text_border_color_no_selected
                    },
                )
            )
            cardView.setStrokeWidth(
                root.context.resources.getDimensionPixelSize(
                    if (item.isSelected) {
                        R.dimen.select_image_size
                    } else {
                        R.dimen.no_select_image_size
                    },
                )
            )
            // The third value is the double default margin for the first item and the plain
            // default margin otherwise. The fourth value is a double margin for the last item and
            // zero for every other item.
            cardView.setMarginTop(
                0,
                0,
                root.context.resources.getDimensionPixelSize(
                    if (item.isFirst) {
                        R.dimen.default_margin_double
                    } else {
                        R.dimen.default_margin
                    },
                ),
                if (item.isLast) {
                    root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double)
                } else 0,
            )
        }
    }
}
