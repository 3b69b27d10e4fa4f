/*
 * Shows a horizontal list of products awaiting a rating inside one row of the reviews list. A
 * single EstimateProductAdapter, built with the widthPixels constructor value, is kept per holder.
 * A tap returns a product and a Float, which are wrapped into OpenEstimateProduct and sent through
 * onReviewsUserActions.
 */
package by.brimedex.edostavka.ui.profile.reviews.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.databinding.ItemReviewUserAwaitEstimateProductsBinding
import by.brimedex.edostavka.model.action.ReviewsUserActions
import by.brimedex.edostavka.model.network.EstimateProductModel
import by.brimedex.edostavka.ui.profile.reviews.estimate_product_adapter.EstimateProductAdapter
import androidx.recyclerview.widget.RecyclerView

class ReviewUserAwaitEstimateProductsHolder(
    private val binding: ItemReviewUserAwaitEstimateProductsBinding,
    private val onReviewsUserActions: (action: ReviewsUserActions) -> Unit,
    widthPixels: Int,
) : RecyclerView.ViewHolder(binding.root) {

    private val estimateProductAdapter =
        EstimateProductAdapter({ estimateProductModel: EstimateProductModel, i: Float ->
            onReviewsUserActions.invoke(
                ReviewsUserActions.OpenEstimateProduct(estimateProductModel, i)
            )
        }, widthPixels)

    fun bind(item: ReviewsListItem.AwaitEstimateProductsItem) {
        val adapter = binding.recyclerView.adapter
        // The layout manager and adapter are attached only on the first bind. Later binds of a
        // recycled row only replace the product data.
        if (adapter == null) {
            val layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = estimateProductAdapter
        }

        estimateProductAdapter.updateData(item.products)
    }
}
