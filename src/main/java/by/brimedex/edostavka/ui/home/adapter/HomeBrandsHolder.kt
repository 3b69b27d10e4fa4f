/*
 * Shows a titled, horizontally scrolling grid of brands: a brand tap sends HomeActions.OpenBrand,
 * and the see-all button sends the item's buttonUrl as OpenButtonUrl.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeBrandsBinding
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.ui.home.brand_adapter.BrandHorizontalAdapter

class HomeBrandsHolder(
    private val binding: ItemHomeBrandsBinding,
    private val onHomeAction: (HomeActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private val brandAdapter = BrandHorizontalAdapter { item ->
        onHomeAction(HomeActions.OpenBrand(item))
    }

    fun bind(item: HomeListItem.BrandItem) = with(binding) {
        title.setText(item.title)
        seeAllButton.setOnClickListener {
            onHomeAction(HomeActions.OpenButtonUrl(item.buttonUrl))
        }
        // The grid is built only on the first bind, so its row count is the first item's
        // spanCount; a later item with another spanCount keeps the old layout.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = brandAdapter
            recyclerView.layoutManager = GridLayoutManager(
                binding.root.context,
                item.spanCount,
                RecyclerView.HORIZONTAL,
                false
            )
        }
        brandAdapter.submitList(item.brands)

    }
}
