/*
 * Fills one review card with the reviewer's initial, the review text, its date, the star rating
 * and an optional answer. It also sizes the card to a fixed share of the width the adapter passes
 * in.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.review_product_adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemCommentGoodsBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.model.network.product.ReviewUserModel

import com.google.android.flexbox.FlexboxLayoutManager

class ReviewsProductHolder(
    private val binding: ItemCommentGoodsBinding,
    private val widthPixels: Int
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val COMMENT_WIGHT_KD = 0.8
    }

    /**
     * In a flexbox layout, a shrink factor of 0 stops a card from being squeezed below its set
     * width. Any other layout params are left untouched.
     */
    init {
        itemView.layoutParams.apply {
            if (this is FlexboxLayoutManager.LayoutParams)
                flexShrink = 0F
        }

    }

    fun bind(item: ReviewUserModel) {
        // A width of 0 skips resizing and keeps the layout's own width. Otherwise, for example,
        // 1080 pixels gives a card 864 pixels wide.
        if (widthPixels != 0)
            binding.cardView.layoutParams.width = (widthPixels * COMMENT_WIGHT_KD).toInt()
        binding.apply {
            initials.background =
                ContextCompat.getDrawable(root.context, item.randomPhotoValue)
            comment.text = item.review
            nickname.text = item.userName
            date.text = item.reviewDate.getDateStringFormat("dd.MM.yyyy")
            customRatingView.setRating(item.rating.toFloat())
            // Both answer views depend on answerDate being set, not on whether the answer text is
            // present.
            answerTitle.visibility = if (item.answerDate != null) View.VISIBLE else View.GONE
            answer.visibility = if (item.answerDate != null) View.VISIBLE else View.GONE
            answer.text = item.answer
            // An empty user name gives an empty initial instead of throwing.
            initials.text = item.userName.getOrNull(0)?.toString() ?: ""
        }
    }
}
