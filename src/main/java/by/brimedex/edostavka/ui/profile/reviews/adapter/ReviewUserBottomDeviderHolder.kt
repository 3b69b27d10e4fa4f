/*
 * Draws the closing piece of the reviews card. bind reads no item data and only styles
 * contentView, passing default_margin_double in the first two slots, nulls in the next two, and
 * white.
 */
package by.brimedex.edostavka.ui.profile.reviews.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemReviewUserBottomDeviderBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel

class ReviewUserBottomDeviderHolder(private val binding: ItemReviewUserBottomDeviderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.contentView.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            null,
            null,
            R.color.white
        )
    }
}
