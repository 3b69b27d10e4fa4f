package by.brimedex.edostavka.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.RatingCustomViewBinding
import by.brimedex.edostavka.model.network.product.RatingsShortModel

/**
 * Summary of a product's ratings (rating_custom_view): the average rating, how many ratings
 * there are, and for each star value from five down to one a bar showing its share of them.
 */
class AllFeedbackRatingView : FrameLayout {
    private val binding =
        RatingCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Shows [ratings] (counts per star value), [productRatingCount] ratings in all and the average
     * [productRating], e.g. "4.5" and "12 ratings".
     */
    fun setUI(ratings: RatingsShortModel, productRatingCount: Int, productRating: Float) {
        binding.rating.text = "%.1f".format(productRating)
        binding.feedbackCount.text = resources.getQuantityString(
            R.plurals.estimate_size_format, productRatingCount, productRatingCount
        )
        // The bars share one scale, the total, so their lengths compare.
        val total = maxOf(
            productRatingCount,
            ratings.rating5Count + ratings.rating4Count + ratings.rating3Count +
                    ratings.rating2Count + ratings.rating1Count
        )
        setBar(binding.fiveProgress, ratings.rating5Count, total)
        setBar(binding.fourProgress, ratings.rating4Count, total)
        setBar(binding.threeProgress, ratings.rating3Count, total)
        setBar(binding.twoProgress, ratings.rating2Count, total)
        setBar(binding.oneProgress, ratings.rating1Count, total)
    }

    private fun setBar(bar: ProgressBar, count: Int, total: Int) {
        bar.max = maxOf(total, 1)
        bar.progress = count
    }
}
