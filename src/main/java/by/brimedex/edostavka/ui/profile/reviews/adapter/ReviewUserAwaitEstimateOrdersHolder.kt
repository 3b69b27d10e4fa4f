/*
 * Shows a horizontally paged carousel of orders awaiting a rating inside one row of the reviews
 * list, with a TabLayout used as the page indicator. One EstimateOrderAdapter lives as long as the
 * holder. On first use, bind wires it into the inner RecyclerView, then rebuilds one tab per order
 * and pushes the orders to the adapter. Taps come back as an order and a Float and leave through
 * onReviewsUserActions as OpenEstimateOrder.
 */
package by.brimedex.edostavka.ui.profile.reviews.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemReviewUserAwaitEstimateOrdersBinding
import by.brimedex.edostavka.model.action.ReviewsUserActions
import by.brimedex.edostavka.model.network.EstimateOrderModel
import by.brimedex.edostavka.ui.profile.reviews.estimate_order_adapter.EstimateOrderAdapter
import by.brimedex.edostavka.utils.devider.PagerMarginItemDecoration

class ReviewUserAwaitEstimateOrdersHolder(
    private val binding: ItemReviewUserAwaitEstimateOrdersBinding,
    private val onReviewsUserActions: (action: ReviewsUserActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder, so the same instance survives every rebind of a recycled row.
     */
    private val estimateOrderAdapter =
        EstimateOrderAdapter { estimateOrderModel: EstimateOrderModel, i: Float ->
            onReviewsUserActions.invoke(
                ReviewsUserActions.OpenEstimateOrder(
                    estimateOrderModel,
                    i
                )
            )
        }

    fun bind(item: ReviewsListItem.AwaitEstimateOrdersItem) {
        val adapter = binding.recyclerView.adapter
        // Setup runs only while the inner list has no adapter, which is the first bind of this
        // holder. Repeating it would stack another decoration and scroll listener on each rebind.
        if (adapter == null) {
            val layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = estimateOrderAdapter
            val snap: SnapHelper = PagerSnapHelper()
            snap.attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.addItemDecoration(
                PagerMarginItemDecoration(
                    binding.root.resources.getDimensionPixelOffset(R.dimen.default_margin),
                    binding.root.resources.getDimensionPixelOffset(R.dimen.default_margin)
                )
            )
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The first fully visible page chooses the tab, e.g. settling on the third
                    // order selects tab 2.
                    val currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(currentPosition))
                }
            })
        }

        // Tabs are rebuilt on every bind so their count matches the orders, e.g. three orders give
        // tabs 0 to 2, the same indices the scroll listener selects.
        binding.tabLayout.removeAllTabs()
        for (index in 0 until item.orders.size) {
            val newTab = binding.tabLayout.newTab()
            binding.tabLayout.addTab(newTab)
        }

        estimateOrderAdapter.updateData(item.orders)
    }

    companion object {
        private const val ONE_ELEMENT: Int = 1
    }
}
