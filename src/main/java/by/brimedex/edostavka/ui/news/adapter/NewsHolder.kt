/*
 * Binds one news item into its row. It loads the horizontal image, rounds its corners, shows the
 * name and publication date, and forwards clicks on the content view to the adapter's callback.
 */
package by.brimedex.edostavka.ui.news.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemNewsBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.home.NewsShortModel

import com.google.android.material.shape.CornerFamily

class NewsHolder(
    private val binding: ItemNewsBinding,
    private val onClick: (NewsShortModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: NewsShortModel) = with(binding) {
        imageView.loadImage(item.imageHorizontal)
        // The shape is rebuilt from the current one on every bind. The corner_size dimension,
        // converted to pixels, is applied to all four corners.
        imageView.shapeAppearanceModel = imageView.shapeAppearanceModel.toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, root.resources.getDimensionPixelSize(R.dimen.corner_size).toFloat())
            .build()
        name.text = item.name
        date.text = item.startPublic.getDateStringFormat("dd.MM.yyyy")
        contentView.setOnClickListener {
            onClick(item)
        }
    }
}
