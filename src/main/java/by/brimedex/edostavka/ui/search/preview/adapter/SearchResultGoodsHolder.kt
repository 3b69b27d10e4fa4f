/*
 * Binds a search-preview block of matching products laid out in a two-column grid, with an
 * optional show-more button that emits SearchActions.OpenMoreResult. Search-level actions go
 * through onSearchAction. Product actions go through onProductActions, which is passed into a
 * lazily created ProductAdapter together with the "Search" label. The grid setup happens once per
 * holder, and every bind pushes fresh product data.
 */
package by.brimedex.edostavka.ui.search.preview.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemSearchResultGoodsBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.action.SearchActions
import by.brimedex.edostavka.ui.search.preview.product_adapter.ProductAdapter
import by.brimedex.edostavka.utils.devider.GridSpacingGoodsItemDecoration

class SearchResultGoodsHolder(
    private val binding: ItemSearchResultGoodsBinding,
    private val onSearchAction: (SearchActions) -> Unit,
    private val onProductActions: (ProductActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter per holder, built on the first bind and reused when the holder is recycled.
     */
    private val productAdapter: ProductAdapter by lazy {
        ProductAdapter(onProductActions, "Search", null)
    }

    fun bind(item: SearchListItem.ResultGoodsItem) {
        // As in the brand row, the first block gets null for the last two radius arguments.
        binding.linearLayout.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            if (item.isFirstItem) null else R.dimen.default_margin_double,
            if (item.isFirstItem) null else R.dimen.default_margin_double,
            R.color.white
        )

        binding.showMoreButton.isVisible = item.isShowMoreButtonVisible
        binding.showMoreButton.setOnClickListener {
            onSearchAction(SearchActions.OpenMoreResult)
        }

        // The layout manager and spacing decoration are set only once per holder, since a repeated
        // addItemDecoration would add spacing again on each rebind. The decoration and the
        // GridLayoutManager share MAX_SPAN_COUNT, so the spacing is computed for the same two
        // columns.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = productAdapter
            binding.recyclerView.layoutManager =
                GridLayoutManager(binding.root.context, MAX_SPAN_COUNT)
            binding.recyclerView.addItemDecoration(
                GridSpacingGoodsItemDecoration(
                    MAX_SPAN_COUNT,
                    binding.root.resources.getDimensionPixelSize(R.dimen.default_margin),
                    binding.root.resources.getDimensionPixelSize(R.dimen.default_one_and_half_margin),
                    true
                )
            )
        }

        // Called on every bind, so a recycled holder shows the current item's products.
        productAdapter.updateData(item.items)
    }

    companion object {
        private const val MAX_SPAN_COUNT = 2
    }
}
