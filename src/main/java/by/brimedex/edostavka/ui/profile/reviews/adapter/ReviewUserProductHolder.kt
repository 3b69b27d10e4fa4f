/*
 * Fills one product review card from a ReviewsListItem.ProductItem: bind writes the image, title,
 * rating, date, comment, shop answer and status colours into the inflated views, and
 * setProductName builds the title with the measure text shaded gray. The adapter creates this
 * holder for the product layout and calls bind again each time the row is reused. For that reason
 * every view's text and visibility is set on every call, so no value from an earlier item is left
 * behind.
 */
package by.brimedex.edostavka.ui.profile.reviews.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemReviewUserProductBinding
import by.brimedex.edostavka.extensions.loadImage

class ReviewUserProductHolder(
    private val binding: ItemReviewUserProductBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ReviewsListItem.ProductItem,
    ) {
        binding.image.loadImage(item.productImage)
        setProductName(item.productName, item.measureInfo)
        binding.customRatingView.setRating(item.rating)
        binding.date.text = item.date

        // The answer card is shown only when the answer is non-blank and a date is present; the
        // texts below are still assigned while the card is hidden.
        binding.answerCardView.visibility = if (
            !item.answer.isNullOrBlank()
            &&
            item.answerDate != null
        ) View.VISIBLE
        else View.GONE

        binding.dateAnswer.text = item.answerDate
        binding.answer.text = item.answer

        binding.comment.text = item.comment
        // A null or blank comment hides the view, so no empty gap is left in the card.
        binding.comment.visibility = if (!item.comment.isNullOrBlank()) View.VISIBLE else View.GONE

        // The text colour and background are resolved with ContextCompat.getColor against the
        // row's context, so both fields of reviewStatusFeedback must be colour resource ids.
        binding.status.setText(item.reviewStatusFeedback.statusName)
        binding.status.setTextColor(ContextCompat.getColor(binding.root.context, item.reviewStatusFeedback.statusTextColor))
        binding.statusCardView.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, item.reviewStatusFeedback.statusBackground))

    }

    private fun setProductName(productName: String, measureInfo: String) {
        if (measureInfo.isNotBlank()) {
            // For example, "Milk" and "1 l" give "Milk 1 l", and the span covers indices 5 to 8.
            // lastIndexOf picks the appended suffix even when the same text also occurs inside the
            // name.
            val str = SpannableString("$productName $measureInfo")

            str.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gray_color
                    )
                ),
                str.lastIndexOf(measureInfo),
                str.lastIndexOf(measureInfo) + measureInfo.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.productName.text = str
        } else {
            // A blank measure uses the plain name, which avoids a trailing space.
            binding.productName.text = productName
        }
    }
}
