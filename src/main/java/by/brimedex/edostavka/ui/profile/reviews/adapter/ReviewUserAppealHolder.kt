/*
 * Fills one appeal row of the reviews list from an AppealItem. The status label and its two colors
 * come from resource ids carried by reviewStatusAppeal. Each bind rewrites every text and
 * visibility, so a recycled row keeps nothing from the appeal it showed before.
 */
package by.brimedex.edostavka.ui.profile.reviews.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemReviewUserAppealBinding

class ReviewUserAppealHolder(private val binding: ItemReviewUserAppealBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReviewsListItem.AppealItem) {
        binding.date.text = item.date
        binding.comment.text = item.comment
        // A comment that holds only spaces counts as empty, so the title and the text hide
        // together.
        binding.commentTitle.visibility =
            if (item.comment.isBlank()) View.GONE else View.VISIBLE
        binding.comment.visibility =
            if (item.comment.isBlank()) View.GONE else View.VISIBLE
        binding.topic.text = item.topicName
        binding.type.text = item.type
        binding.status.setText(item.reviewStatusAppeal.statusName)
        binding.status.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                item.reviewStatusAppeal.statusTextColor
            )
        )
        binding.statusCardView.setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                item.reviewStatusAppeal.statusBackground
            )
        )

        // The answer card needs both a non-blank answer and a non-null date. The texts below are
        // still assigned while the card is hidden.
        binding.answerCardView.visibility =
            if (item.answer.isNullOrBlank() || item.answerDate == null) View.GONE else View.VISIBLE
        binding.dateAnswer.text = item.answerDate
        binding.answer.text = item.answer

        binding.needFeedback.setText(
            if (item.isNeedFeedback) R.string.need_feedback else R.string.no_feedback_needed
        )
    }
}
