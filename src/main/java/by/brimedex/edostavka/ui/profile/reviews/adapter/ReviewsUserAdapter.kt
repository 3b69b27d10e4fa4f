/*
 * Shows the mixed list of review rows on the user's profile in one RecyclerView. Layout resource
 * ids serve as view types: getItemViewType maps each item's class to a layout id,
 * onCreateViewHolder maps that id to a holder over the matching binding, and onBindViewHolder
 * casts the holder by the item's class. These three mappings must agree, or binding fails with a
 * cast error or the thrown error. The action callback and widthPixels are passed to the holders
 * that need them, the two awaiting-estimate holders.
 */
package by.brimedex.edostavka.ui.profile.reviews.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemReviewUserAppealBinding
import by.brimedex.edostavka.databinding.ItemReviewUserAwaitEstimateOrdersBinding
import by.brimedex.edostavka.databinding.ItemReviewUserAwaitEstimateProductsBinding
import by.brimedex.edostavka.databinding.ItemReviewUserBottomDeviderBinding
import by.brimedex.edostavka.databinding.ItemReviewUserHistoryBinding
import by.brimedex.edostavka.databinding.ItemReviewUserOrderBinding
import by.brimedex.edostavka.databinding.ItemReviewUserProductBinding
import by.brimedex.edostavka.databinding.ItemReviewUserShopBinding
import by.brimedex.edostavka.model.action.ReviewsUserActions

/**
 * onReviewsUserActions goes to both awaiting-estimate holders, and widthPixels only to the
 * products one.
 */
class ReviewsUserAdapter(
    private val onReviewsUserActions: (ReviewsUserActions) -> Unit,
    private val widthPixels: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list; updateData copies elements into it, so later changes to the caller's
     * list do not show until updateData is called again.
     */
    private val items: MutableList<ReviewsListItem> = mutableListOf()

    /**
     * Clears, refills and then notifies. The full notifyDataSetChanged rebinds every visible row
     * without item animations.
     */
    fun updateData(data: List<ReviewsListItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is always a layout id produced by getItemViewType. inflate uses attachToRoot
        // false so the parent's layout params apply while RecyclerView attaches the view itself.
        return when (viewType) {
            R.layout.item_review_user_await_estimate_orders -> ReviewUserAwaitEstimateOrdersHolder(
                ItemReviewUserAwaitEstimateOrdersBinding.inflate(layoutInflater, parent, false),
                onReviewsUserActions
            )

            R.layout.item_review_user_await_estimate_products -> ReviewUserAwaitEstimateProductsHolder(
                ItemReviewUserAwaitEstimateProductsBinding.inflate(layoutInflater, parent, false),
                onReviewsUserActions,
                widthPixels
            )

            R.layout.item_review_user_history -> ReviewUserHistoryHolder(
                ItemReviewUserHistoryBinding.inflate(layoutInflater, parent, false)
            )

            R.layout.item_review_user_bottom_devider -> ReviewUserBottomDeviderHolder(
                ItemReviewUserBottomDeviderBinding.inflate(layoutInflater, parent, false)
            )

            R.layout.item_review_user_order -> ReviewUserOrderHolder(
                ItemReviewUserOrderBinding.inflate(layoutInflater, parent, false)
            )

            R.layout.item_review_user_product -> ReviewUserProductHolder(
                ItemReviewUserProductBinding.inflate(layoutInflater, parent, false)
            )

            R.layout.item_review_user_appeal -> ReviewUserAppealHolder(
                ItemReviewUserAppealBinding.inflate(layoutInflater, parent, false)
            )

            R.layout.item_review_user_shop -> ReviewUserShopHolder(
                ItemReviewUserShopBinding.inflate(layoutInflater, parent, false)
            )

            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    /**
     * The cast is valid because the view type came from the same item. For example, a ProductItem
     * gives item_review_user_product, which creates a ReviewUserProductHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            item is ReviewsListItem.AwaitEstimateOrdersItem -> (holder as ReviewUserAwaitEstimateOrdersHolder).bind(
                item
            )

            item is ReviewsListItem.AwaitEstimateProductsItem -> (holder as ReviewUserAwaitEstimateProductsHolder).bind(
                item
            )

            item is ReviewsListItem.HistoryItem -> (holder as ReviewUserHistoryHolder).bind(item)

            item is ReviewsListItem.BottomDeviderItem -> (holder as ReviewUserBottomDeviderHolder).bind()

            item is ReviewsListItem.OrderItem -> (holder as ReviewUserOrderHolder).bind(item)

            item is ReviewsListItem.ProductItem -> (holder as ReviewUserProductHolder).bind(item)

            item is ReviewsListItem.AppealItem -> (holder as ReviewUserAppealHolder).bind(item)

            item is ReviewsListItem.ShopItem -> (holder as ReviewUserShopHolder).bind(item)
        }
    }

    /**
     * Using the layout id as the type keeps each type distinct without a separate table. The
     * subclasses do not overlap, so branch order does not matter; the else branch throws for a
     * subclass with no branch.
     */
    override fun getItemViewType(position: Int) = when {
        items[position] is ReviewsListItem.AwaitEstimateOrdersItem -> R.layout.item_review_user_await_estimate_orders

        items[position] is ReviewsListItem.AwaitEstimateProductsItem -> R.layout.item_review_user_await_estimate_products

        items[position] is ReviewsListItem.HistoryItem -> R.layout.item_review_user_history

        items[position] is ReviewsListItem.BottomDeviderItem -> R.layout.item_review_user_bottom_devider

        items[position] is ReviewsListItem.OrderItem -> R.layout.item_review_user_order

        items[position] is ReviewsListItem.ProductItem -> R.layout.item_review_user_product

        items[position] is ReviewsListItem.AppealItem -> R.layout.item_review_user_appeal

        items[position] is ReviewsListItem.ShopItem -> R.layout.item_review_user_shop

        else -> throw NoWhenBranchMatchedException()
    }


    /**
     * Counts every row, including divider and history rows, not just reviews.
     */
    override fun getItemCount(): Int = items.size
}
