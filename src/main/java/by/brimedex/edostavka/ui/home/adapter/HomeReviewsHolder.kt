/*
 * Binds a reviews block: a title, a "see all" button and a single-row list of reviews. The reviews
 * adapter and its click lambda are built once, on the first bind. Every bind updates currentItem,
 * so after recycling a review click still opens the button URL of the block bound last.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeReviewsBinding
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.ui.bottom_sheet.details_product.review_product_adapter.ReviewsProductAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class HomeReviewsHolder(
    private val binding: ItemHomeReviewsBinding,
    private val widthPixels: Int,
    private val onHomeAction: (HomeActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Updated on every bind and read by the adapter's click lambda, which is created only once and
     * outlives the first bound item.
     */
    private var currentItem: HomeListItem.ReviewsItem? = null

    fun bind(item: HomeListItem.ReviewsItem) {
        currentItem = item
        binding.title.text = item.title

        binding.seeAllButton.setOnClickListener {
            onHomeAction.invoke(HomeActions.OpenButtonUrl(item.buttonUrl))
        }

        //init adapter
        binding.recyclerView.apply {
            if (adapter == null) {
                // Any review click opens the block's button URL, the same target as the "see all"
                // button.
                adapter = ReviewsProductAdapter(widthPixels) {
                    currentItem?.let { onHomeAction.invoke(HomeActions.OpenButtonUrl(it.buttonUrl)) }
                }
                layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.NOWRAP
                }
            }
        }
        (binding.recyclerView.adapter as? ReviewsProductAdapter)?.submitList(item.reviews)
    }
}
