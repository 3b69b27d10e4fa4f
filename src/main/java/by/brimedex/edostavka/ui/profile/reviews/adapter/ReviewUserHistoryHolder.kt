/*
 * Renders the history header of the reviews list, showing the review count. It shapes contentView
 * as the mirror of ReviewUserBottomDeviderHolder.
 */
package by.brimedex.edostavka.ui.profile.reviews.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemReviewUserHistoryBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel

class ReviewUserHistoryHolder(private val binding: ItemReviewUserHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReviewsListItem.HistoryItem) {
        // item.size both picks the plural form and fills the number, so 1 and 5 can use different
        // wordings. Below, the margins sit in the last two slots, where the bottom holder puts
        // them first.
        binding.reviewsCount.text = binding.root.resources.getQuantityString(
            R.plurals.feedback_size_format,
            item.size,
            item.size
        )

        binding.contentView.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
    }
}
