/*
 * Fills one shop review card from a ReviewsListItem.ShopItem, using the same bind pattern as the
 * product holder. This card adds a line saying whether feedback is needed. Since the row may be a
 * reused view, every view is reassigned on each bind call.
 */
package by.brimedex.edostavka.ui.profile.reviews.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemReviewUserShopBinding

class ReviewUserShopHolder(
    private val binding: ItemReviewUserShopBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ReviewsListItem.ShopItem,
    ) {

        binding.comment.text = item.comment
        // The comment is non-nullable here, so only a blank check decides whether it is hidden.
        binding.comment.visibility = if (item.comment.isNotBlank()) View.VISIBLE else View.GONE

        binding.customRatingView.setRating(item.rating)

        binding.date.text = item.date

        binding.status.setText(item.reviewStatusFeedback.statusName)
        binding.status.setTextColor(ContextCompat.getColor(binding.root.context, item.reviewStatusFeedback.statusTextColor))
        binding.statusCardView.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, item.reviewStatusFeedback.statusBackground))

        // isNeedFeedback chooses between two string resources, so this line always shows one of
        // the two texts.
        binding.needFeedback.text = if (item.isNeedFeedback) binding.root.context.getString(R.string.need_feedback)
        else binding.root.context.getString(R.string.no_feedback_needed)

        // Same rule as the product card: the answer card needs both non-blank text and a date.
        binding.answerCardView.visibility = if (
            !item.answer.isNullOrBlank()
            &&
            item.answerDate != null
        ) View.VISIBLE
        else View.GONE

        binding.dateAnswer.text = item.answerDate
        binding.answer.text = item.answer
    }
}
