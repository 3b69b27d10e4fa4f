/*
 * Binds one review row: the author's initial on an avatar background, the text, date, star rating
 * and an optional answer block. The answer block is visible only when answerDate is non-null. Its
 * text sits behind a chevron, and a tap hands the new flag to changeExpand, which the adapter
 * stores on the item, then animates. Bind ends with a zero-duration rotateChevron that restores
 * the stored state, so a recycled view never keeps another review's expansion.
 */
package by.brimedex.edostavka.ui.bottom_sheet.product_reviews.adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemProductReviewBinding
import by.brimedex.edostavka.extensions.setMarginTop
import by.brimedex.edostavka.extensions.setShapeAppearanceModel

class ProductReviewsHolder(private val binding: ItemProductReviewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProductReviewsListItem.ReviewsItem, changeExpand: (Boolean) -> Unit) {

        // randomPhotoValue is used directly as a drawable resource id.
        binding.initials.background =
            ContextCompat.getDrawable(binding.root.context, item.reviewUserModel.randomPhotoValue)

        binding.comment.text = item.reviewUserModel.review
        binding.nickname.text = item.reviewUserModel.userName
        binding.date.text = item.fullReviewDate
        binding.customRatingView.setRating(item.reviewUserModel.rating.toFloat())

        binding.answerLayout.visibility =
            if (item.reviewUserModel.answerDate != null) View.VISIBLE else View.GONE
        binding.answer.text = item.reviewUserModel.answer

        // Takes the first character of userName, or an empty string when the name is empty.
        binding.initials.text = item.reviewUserModel.userName.getOrNull(0)?.toString().orEmpty()

        // Only isLast rows get top corner sizes and a top margin. Other rows get null corners and
        // a zero margin, which resets values left on a recycled view.
        binding.linearLayout.setShapeAppearanceModel(
            topRightCornerSize = if (item.reviewUserModel.isLast) R.dimen.default_margin_double else null,
            topLeftCornerSize = if (item.reviewUserModel.isLast) R.dimen.default_margin_double else null,
            backgroundColorRes = R.color.white
        )

        binding
            .linearLayout
            .setMarginTop(
                0,
                if (item.reviewUserModel.isLast) binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.default_margin
                ) else 0,
                0,
                0
            )

        // item.isExpand is read at tap time. This holder never writes it, so toggling depends on
        // changeExpand storing the new value before the next tap.
        binding.answerLayout.setOnClickListener {
            if (item.isExpand) {
                changeExpand(false)
                rotateChevron(false, HALF_ONE_SECOND)
            } else {
                changeExpand(true)
                rotateChevron(true, HALF_ONE_SECOND)
            }
        }

        rotateChevron(
            isGroupExpanded = item.isExpand,
            animationDuration = ZERO_SECOND
        )
    }

    /**
     * The answer text shows or hides at once; only the chevron rotation is animated over
     * animationDuration.
     */
    private fun rotateChevron(isGroupExpanded: Boolean, animationDuration: Long) {
        binding.answer.visibility = if (isGroupExpanded) View.VISIBLE else View.GONE
        binding.promotionChevron.animate()
            .rotation(if (isGroupExpanded) ROTATION_EXPANDED else ROTATION_COLLAPSE)
            .setDuration(animationDuration)
            .start()
    }

    /**
     * Rotation targets are in degrees, and 360 draws the same as 0. Durations are milliseconds for
     * the view animator.
     */
    companion object {
        const val ROTATION_COLLAPSE = 360F
        const val ROTATION_EXPANDED = 180F
        const val ZERO_SECOND = 0L
        const val HALF_ONE_SECOND = 500L
    }
}
