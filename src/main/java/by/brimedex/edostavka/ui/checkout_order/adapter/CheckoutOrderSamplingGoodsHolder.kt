/*
 * Binds a checkout row holding a horizontal, page-snapping carousel of sampling goods, with a
 * TabLayout serving as its page indicator. The adapter is built together with the holder and
 * reports a measured height back, which becomes the carousel's minimum height. On the first bind,
 * a scroll listener keeps the selected tab in line with the first visible carousel position. Each
 * bind then rebuilds the tabs to match the item count and submits the goods to the shared adapter,
 * so tab indexes and adapter positions line up.
 */
package by.brimedex.edostavka.ui.checkout_order.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckoutOrderDiscountProductsBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.CheckoutOrderActions
import by.brimedex.edostavka.ui.checkout_order.sampling_goods_adapter.SamplingGoodsAdapter

class CheckoutOrderSamplingGoodsHolder(
    private val binding: ItemCheckoutOrderDiscountProductsBinding,
    onCheckoutOrderActions: (CheckoutOrderActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter lives for the holder's lifetime. Its height callback raises the RecyclerView's
     * minimumHeight so the row does not shrink to a shorter page.
     */
    private val samplingGoodsAdapter = SamplingGoodsAdapter(
        onCheckoutOrderActions = onCheckoutOrderActions,
        changeMeasuredHeight = { minimumHeight ->
            binding.recyclerView.minimumHeight = minimumHeight
        }
    )

    fun bind(item: CheckoutOrderListItem.SamplingGoodsItem) {
        // Only the last row in the list gets the double-margin value for the first two corner
        // arguments. Other rows pass null for all four.
        binding.container.setShapeAppearanceModel(
            if (item.isLast){R.dimen.default_margin_double}else{null},
            if (item.isLast){R.dimen.default_margin_double}else{null},
            null,
            null,
            R.color.white
        )

        // Layout manager, snap helper and scroll listener are attached once per holder. A
        // second PagerSnapHelper on the same RecyclerView throws IllegalStateException, and
        // repeating the setup would also add a second listener.
        if (binding.recyclerView.adapter == null) {
            val manager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = manager
            binding.recyclerView.adapter = samplingGoodsAdapter
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The first partly visible position is used directly as a tab index. That
                    // works only while the tab count equals the submitted list size.
                    val firstCompletelyVisibleItemPosition =
                        manager.findFirstVisibleItemPosition()
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(firstCompletelyVisibleItemPosition))
                }
            })
        }
        // One tab per sampling good acts as the page indicator, and its count follows the item
        // being bound.
        binding.tabLayout.removeAllTabs()
        repeat(item.samplingGoods.size) { binding.tabLayout.addTab(binding.tabLayout.newTab()) }
        samplingGoodsAdapter.submitList(item.samplingGoods)
    }
}
