/*
 * Binds the review section of the product details list. It switches between the rating stars and
 * the "you can rate" prompt, and it fills the rating summary. It also shows the reviews in a
 * single horizontal row that snaps between items. Every click and rating is sent to the callback
 * as a DetailsProductActions value. The comments adapter and layout manager are created on the
 * first bind and reused after that. The product id and name are stored in fields so the adapter's
 * one click lambda always reads the product bound most recently.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.CustomRatingView
import by.brimedex.edostavka.databinding.ItemDetailsProductReviewBinding
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.setMarginTop
import by.brimedex.edostavka.model.action.DetailsProductActions
import by.brimedex.edostavka.model.network.product.ReviewUserModel
import by.brimedex.edostavka.ui.bottom_sheet.details_product.review_product_adapter.ReviewsProductAdapter

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

internal class DetailsProductReviewHolder(
    private val binding: ItemDetailsProductReviewBinding,
    private val onDetailsProductActions: (DetailsProductActions) -> Unit,
    private val widthPixels: Int,
) : RecyclerView.ViewHolder(binding.root) {
    
    /**
     * Kept for the holder's lifetime and attached only inside the first-bind branch of
     * setComments, so it joins the comments list at most once.
     */
    private val snapHelper = PagerSnapHelper()
    
    /**
     * Overwritten on every bind and read by the comments adapter's click lambda when the click
     * happens, so a recycled holder opens the product it shows now.
     */
    private var currentProductId: Long = 0L
    private var currentProductName: String = ""
    
    
    fun bind(item: DetailsProductListItem.ReviewItem) {
        setReviewIsAvailable(item.reviewModel.reviewIsAvailable)
        setComments(
            item.reviewModel.reviews,
            item.productId,
            item.productName
        )
        // setOnClickListener replaces the previous listener, so rebinding leaves only the listener
        // for the current item.
        binding.allReviews.setOnClickListener {
            onDetailsProductActions(
                DetailsProductActions.OpenAllFeedbackGoods(
                    item.productId,
                    item.productName
                )
            )
        }
        binding.customRatingView.setOnRatingChangeListener(object :
            CustomRatingView.OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                onDetailsProductActions(DetailsProductActions.AddReviewProduct(rating))
                // Reset the stars so the view is ready for the next rating
                binding.customRatingView.setRating(0f)
            }
        })
        binding.allFeedbackRatingView.setUI(
            item.reviewModel.ratings,
            item.reviewModel.productRatingCount,
            item.reviewModel.productRating,
        )
        
        // Example: an empty rating count with reviewIsAvailable false hides the summary and shows
        // "no ratings yet". An empty count with reviewIsAvailable true shows neither of them.
        binding.allFeedbackRatingView.isVisible =
            item.reviewModel.productRatingCount.isNotEmpty()
        binding.noRatingsYetTitle.isVisible =
            item.reviewModel.productRatingCount.isEmpty() && !item.reviewModel.reviewIsAvailable
        
        binding.allReviews.isVisible =
            item.reviewModel.productReviewCount.isNotEmpty()
        // The first dimension is the double default margin when the rating summary is shown above,
        // and the single margin otherwise.
        binding.youCanTateTitle.setMarginTop(
            binding.root.context.resources.getDimensionPixelSize(
                if (item.reviewModel.productRatingCount.isNotEmpty()) {
                    R.dimen.default_margin_double
                } else { R.dimen.default_margin }
            ),
            0,
            binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double),
            binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double),
        )
        
        // A new drawable is built on each bind: white fill, with every corner rounded by
        // default_margin_double.
        val mShapeDrawable = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setAllCornerSizes(binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double).toFloat())
                .build()
        )
        mShapeDrawable.fillColor = ColorStateList.valueOf(
            ContextCompat.getColor(binding.root.context, R.color.white)
        )
        binding.feedbackLayout.background = mShapeDrawable
    }
    
    /**
     * The prompt title is shown only when rating is unavailable. The stars, "your mark" title and
     * divider are shown only when it is available.
     */
    private fun setReviewIsAvailable(reviewIsAvailable: Boolean) {
        binding.youCanTateTitle.isVisible = !reviewIsAvailable
        binding.customRatingView.isVisible = reviewIsAvailable
        binding.yourMarkTitle.isVisible = reviewIsAvailable
        binding.deviderYourMark.isGone = !reviewIsAvailable
    }
    
    private fun setComments(
        reviews: List<ReviewUserModel>, productId: Long,
        productName: String,
    ) {
        currentProductId = productId
        currentProductName = productName
        // Runs only while no adapter is set. Later binds skip setup and only submit the new list.
        if (binding.commentsRecyclerView.adapter == null) {
            binding.commentsRecyclerView.adapter =
                ReviewsProductAdapter(widthPixels) {
                    onDetailsProductActions(
                        DetailsProductActions.OpenAllFeedbackGoods(
                            currentProductId,
                            currentProductName
                        )
                    )
                }
            snapHelper.attachToRecyclerView(binding.commentsRecyclerView)
            // A single non-wrapping row keeps every review on one horizontal line, and the snap
            // helper stops on one item after a fling.
            binding.commentsRecyclerView.layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.NOWRAP
            }
        }
        (binding.commentsRecyclerView.adapter as? ReviewsProductAdapter)?.submitList(reviews)
        binding.commentsRecyclerView.isGone = reviews.isEmpty()
    }
}
