/*
 * Binds the header row: the review count text, the user's own mark, the overall rating breakdown
 * and a rating picker. When the picker reports a rating and the item has an orderId, the rating
 * and orderId go to the adapter's callback. With no orderId the change is dropped and the picker
 * keeps the value. setYourMark shows the picker only when reviewIsAvailable is true and shows a
 * hint title otherwise.
 */
package by.brimedex.edostavka.ui.bottom_sheet.product_reviews.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.CustomRatingView
import by.brimedex.edostavka.databinding.ItemProductReviewHeaderBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel

class ProductReviewsHeaderHolder(
    private val binding: ItemProductReviewHeaderBinding,
    private val addReviewProduct: (Float, Long) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProductReviewsListItem.HeaderItem) {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so 1 and 5 reviews get different wording.
        binding.feedbackCountTitle.text = binding.root.resources.getQuantityString(
            R.plurals.feedback_size_format,
            item.productReviewCount,
            item.productReviewCount
        )

        setYourMark(item.yourRating, item.reviewIsAvailable)

        binding.allFeedbackRatingView.setUI(
            item.ratings,
            item.productRatingCount,
            item.productRating
        )

        // The listener is replaced on every bind so it captures the current item. A recycled
        // holder would otherwise send the previous item's orderId.
        binding.customYourRatingView.setOnRatingChangeListener(object :
            CustomRatingView.OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                item.orderId?.let {
                    addReviewProduct(rating, it)
                    // Clear the picker once the rating has been handed over
                    binding.customYourRatingView.setRating(0f)
                }
            }
        })

        // The upper block gets the top corner dimens and the lower block the bottom ones, both on
        // a white background.
        binding.headerLinearLayout.setShapeAppearanceModel(
            topRightCornerSize = R.dimen.default_margin_double,
            topLeftCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )

        binding.feedbackLinearLayout.setShapeAppearanceModel(
            bottomRightCornerSize = R.dimen.default_margin_double,
            bottomLeftCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )
    }

    /**
     * The picker, its title and the divider are shown or hidden together, and youCanTateTitle
     * always takes the opposite state. The mark is applied even when the picker is hidden.
     */
    private fun setYourMark(yourMark: Float, reviewIsAvailable: Boolean) {

        binding.customYourRatingView.visibility = if (reviewIsAvailable) View.VISIBLE else View.GONE
        binding.yourMarkTitle.visibility = if (reviewIsAvailable) View.VISIBLE else View.GONE
        binding.deviderYourMark.visibility = if (reviewIsAvailable) View.VISIBLE else View.GONE
        binding.customYourRatingView.setRating(yourMark)
        binding.youCanTateTitle.visibility = if (reviewIsAvailable) View.GONE else View.VISIBLE

    }
}
