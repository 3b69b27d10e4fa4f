/*
 * Pages a list of review items into a RecyclerView with two row kinds, a header and review rows.
 * getItemViewType maps each item's subtype to a layout resource id. onCreateViewHolder picks the
 * holder from that same id, and onBindViewHolder casts the holder back by item subtype, so all
 * three must stay in step. The rating callback goes only to header holders. Review rows get a
 * lambda that writes the expand flag onto the item, so the flag survives rebinding after
 * scrolling.
 */
package by.brimedex.edostavka.ui.bottom_sheet.product_reviews.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemProductReviewBinding
import by.brimedex.edostavka.databinding.ItemProductReviewHeaderBinding
import by.brimedex.edostavka.extensions.isEmpty

class ProductReviewsAdapter(private val addReviewProduct: (Float, Long) -> Unit) : PagingDataAdapter<ProductReviewsListItem, RecyclerView.ViewHolder>(ProductReviewsComparator) {

    /**
     * Reviews match by reviewId and headers by their ratings value; a header never matches a
     * review. So two headers with different ratings count as different items, not as one item that
     * changed.
     */
    object ProductReviewsComparator : DiffUtil.ItemCallback<ProductReviewsListItem>() {
        override fun areItemsTheSame(oldItem: ProductReviewsListItem, newItem: ProductReviewsListItem): Boolean {
            return if ((oldItem is ProductReviewsListItem.ReviewsItem) && newItem is ProductReviewsListItem.ReviewsItem) {
                oldItem.reviewUserModel.reviewId == newItem.reviewUserModel.reviewId
            } else if (oldItem is ProductReviewsListItem.HeaderItem && newItem is ProductReviewsListItem.HeaderItem) {
                oldItem.ratings == newItem.ratings
            } else {
                false
            }
        }

        /**
         * Equality here relies on each subtype's equals. Items of mixed subtypes are never equal.
         */
        override fun areContentsTheSame(oldItem: ProductReviewsListItem, newItem: ProductReviewsListItem): Boolean {
            return when {
                ((newItem is ProductReviewsListItem.HeaderItem)
                        && oldItem is ProductReviewsListItem.HeaderItem) -> newItem == oldItem
                ((newItem is ProductReviewsListItem.ReviewsItem)
                        && oldItem is ProductReviewsListItem.ReviewsItem) -> newItem == oldItem
                else -> false
            }
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType; any other value throws UnknownError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_product_review -> {
                ProductReviewsHolder(ItemProductReviewBinding.inflate(layoutInflater, parent, false))
            }

            R.layout.item_product_review_header -> {
                ProductReviewsHeaderHolder(ItemProductReviewHeaderBinding.inflate(layoutInflater, parent, false), addReviewProduct)
            }

            else -> {
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    /**
     * A null item from getItem falls through to the empty else branch and leaves the holder
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productReviewsListItem = getItem(position)
        when (productReviewsListItem) {
            is ProductReviewsListItem.HeaderItem -> {
                (holder as ProductReviewsHeaderHolder).bind(productReviewsListItem)
            }

            is ProductReviewsListItem.ReviewsItem -> {
                (holder as ProductReviewsHolder).bind(productReviewsListItem) { isExpand ->
                    productReviewsListItem.isExpand = isExpand
                }
            }

            else -> {}
        }
    }

    /**
     * Layout ids serve as view types, so each row kind gets a distinct value without a separate
     * constant table.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ProductReviewsListItem.HeaderItem -> R.layout.item_product_review_header
            is ProductReviewsListItem.ReviewsItem -> R.layout.item_product_review
            else -> throw UnknownError("Unknown item")
        }
    }

    /**
     * Based on itemCount, which counts the header row as well as review rows.
     */
    fun isEmptyItems(): Boolean {
        return itemCount.isEmpty()
    }
}
