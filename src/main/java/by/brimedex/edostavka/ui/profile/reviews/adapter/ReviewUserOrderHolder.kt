/*
 * Renders one submitted order review in the reviews list. It shows the order number, price,
 * rating, date, an optional comment, the disliked-points text, a colored status badge, a feedback
 * flag, photos and an optional answer. Photos go through one OrderImageAdapter kept per holder;
 * setImages attaches it on the first bind and hands it the new list every time. Every block's
 * visibility is set on each bind, so a recycled row keeps no state from the previous review.
 */
package by.brimedex.edostavka.ui.profile.reviews.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemReviewUserOrderBinding
import by.brimedex.edostavka.ui.my_orders.preview.order_image_adapter.OrderImageAdapter

class ReviewUserOrderHolder(private val binding: ItemReviewUserOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The empty lambda means taps on photos in this row do nothing.
     */
    private val orderImageAdapter = OrderImageAdapter {}

    fun bind(item: ReviewsListItem.OrderItem) {
        setImages(item.images)
        binding.orderNumber.text = item.orderNumber
        binding.price.text = item.price
        binding.comment.text = item.comment
        // A null or blank comment hides both the text and its title.
        binding.comment.visibility =
            if (item.comment.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.commentTitle.visibility =
            if (item.comment.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.customRatingView.setRating(item.rating)
        binding.date.text = item.date

        //что не понравилось
        binding.whatIdidntLike.visibility =
            if (item.spannableWhatIdidntLikeSpannable != null) View.VISIBLE else View.GONE
        binding.whatIdidntLike.text = item.spannableWhatIdidntLikeSpannable
        binding.whatIdidntLikeTitle.visibility =
            if (item.spannableWhatIdidntLikeSpannable != null) View.VISIBLE else View.GONE
        //что не понравилось

        binding.status.setText(item.reviewStatusFeedback.statusName)
        binding.status.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                item.reviewStatusFeedback.statusTextColor
            )
        )
        binding.statusCardView.setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                item.reviewStatusFeedback.statusBackground
            )
        )

        binding.needFeedback.setText(
            if (item.isNeedFeedback) R.string.need_feedback else R.string.no_feedback_needed
        )

        // The divider and the photo list hide together when the image list is empty.
        binding.viewLine.visibility = if (item.images.isEmpty()) View.GONE else View.VISIBLE
        binding.photosRecyclerView.visibility = if (item.images.isEmpty()) View.GONE else View.VISIBLE

        // The answer card needs both a non-blank answer and a non-null date.
        binding.answerCardView.visibility =
            if (item.answer.isNullOrBlank() || item.answerDate == null) View.GONE else View.VISIBLE
        binding.dateAnswer.text = item.answerDate
        binding.answer.text = item.answer
    }

    private fun setImages(images: List<String>) {
        val adapter = binding.photosRecyclerView.adapter
        // The adapter is attached only once per holder, and later binds only submit the new list.
        if (adapter == null) {
            binding.photosRecyclerView.adapter = orderImageAdapter
        }
        orderImageAdapter.submitList(images)
    }
}
