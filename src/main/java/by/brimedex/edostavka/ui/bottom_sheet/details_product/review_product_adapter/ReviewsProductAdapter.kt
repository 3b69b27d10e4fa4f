/*
 * Feeds review items to a RecyclerView and creates one holder per row, passing along the width it
 * was given for sizing. Every row tap goes to a single callback that takes no arguments.
 * ReviewUserComparator drives the list diffing: rows with the same review id count as one item and
 * are redrawn only when the models are unequal.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.review_product_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemCommentGoodsBinding
import by.brimedex.edostavka.model.network.product.ReviewUserModel

class ReviewsProductAdapter(private val widthPixels: Int, private val onClick: () -> Unit) :
    ListAdapter<ReviewUserModel, ReviewsProductHolder>(ReviewUserComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsProductHolder {
        return ReviewsProductHolder(
            ItemCommentGoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), widthPixels
        )
    }

    override fun onBindViewHolder(holder: ReviewsProductHolder, position: Int) {
        holder.bind(getItem(position))
        // This is set again on every bind. Because onClick receives no item, every row triggers
        // the same action whichever review was tapped.
        holder.itemView.setOnClickListener {
            onClick()
        }
    }

    private object ReviewUserComparator : DiffUtil.ItemCallback<ReviewUserModel>() {
        override fun areItemsTheSame(oldItem: ReviewUserModel, newItem: ReviewUserModel) =
            oldItem.reviewId == newItem.reviewId

        /**
         * Uses the model's equals, so a content change is detected only as far as that equality
         * compares fields.
         */
        override fun areContentsTheSame(oldItem: ReviewUserModel, newItem: ReviewUserModel) =
            oldItem == newItem
    }
}
