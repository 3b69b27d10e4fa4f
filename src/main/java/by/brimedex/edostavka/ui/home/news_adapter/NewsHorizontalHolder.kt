/*
 * Fills one news card in a horizontal list with its horizontal image, its name and its publication
 * date as dd.MM.yyyy, and can force the card to a fixed width.
 */
package by.brimedex.edostavka.ui.home.news_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemNewsHorizontalBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.home.NewsShortModel
import com.google.android.flexbox.FlexboxLayoutManager

class NewsHorizontalHolder(
    private val binding: ItemNewsHorizontalBinding,
    private val widthNewsPixels: Int
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Under a Flexbox layout manager, a shrink of zero keeps the cards from being squeezed to fit
     * the row's width.
     */
    init {
        val layoutParams = itemView.layoutParams
        if (layoutParams is FlexboxLayoutManager.LayoutParams) {
            layoutParams.flexShrink = 0.0f
        }
    }

    fun bind(

        item: NewsShortModel,

        ) {
        with(binding) {

            imageView.loadImage(item.imageHorizontal)

            // A width of zero leaves the width from the layout unchanged.
            if (widthNewsPixels != 0) contentView.layoutParams.width = widthNewsPixels

            name.text = item.name

            date.text = item.startPublic.getDateStringFormat("dd.MM.yyyy")

        }
    }

}
