/*
 * Binds one home-screen category row: a horizontal, page-snapping list of categories paired with a
 * tab strip that acts as a position indicator. The holder keeps one CategoryGridAdapter and one
 * PagerSnapHelper for its lifetime and wires them into the RecyclerView on the first bind only.
 * Each bind rebuilds the tabs and submits the new category list. Scrolling selects the tab for the
 * first visible position, and tapping a category forwards an OpenButtonUrl action built from its
 * action value.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeCategoriesBinding
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.ui.home.category_grid_adapter.CategoryGridAdapter

class HomeCategoryHolder(
    private val binding: ItemHomeCategoriesBinding,
    private val onHomeAction: (HomeActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private val snapHelper = PagerSnapHelper()
    private val gridAdapter = CategoryGridAdapter(onHomeAction = { category ->
        onHomeAction.invoke(HomeActions.OpenButtonUrl(category.action))
    })

    fun bind(item: HomeListItem.CategoryItem) {
        // The adapter doubles as a one-time setup flag, so a recycled holder keeps its layout
        // manager, snap helper and listener.
        if (binding.recyclerView.adapter == null) {
            val layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = gridAdapter
            snapHelper.attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The tab index is taken as the adapter position, so the tab count built below
                    // has to match the category count for this lookup to line up.
                    val position = layoutManager.findFirstVisibleItemPosition()
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
                }
            })
        }
        // Tabs are rebuilt on every bind, one per category.
        binding.tabLayout.removeAllTabs()
        for (i in item.categories.indices) {
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }
        gridAdapter.submitList(item.categories)
    }
}
