/*
 * Binds the similar-products row: a white rounded background, a title and a horizontal product
 * list. The adapter is created lazily once per holder and attached on the first bind, and its card
 * width comes from the screen width. Later binds only update the title and submit the new product
 * list.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDetailsProductSuggestBinding
import by.brimedex.edostavka.extensions.getMaxHeightOfView
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.ui.home.product_adapter.ProductHorizontalAdapter

internal class DetailsProductSuggestHolder(
    private val binding: ItemDetailsProductSuggestBinding,
    private val widthPixels: Int,
    private val onProductActions: (ProductActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    
    // Each product card takes 42% of the available width
    private val productHorizontalAdapter by lazy {
        ProductHorizontalAdapter(
            (widthPixels * 0.42).toInt(),
            "SimilarProducts",
            null,
            onProductActions
        )
    }
    
    
    fun bind(item: DetailsProductListItem.SuggestItem) {
        binding.similarGoodsLayout.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
        // One-time setup on the first bind. The minimum height is derived from the card width:
        // widthPixels minus image_product_margin, times 0.42, truncated to Int.
        if (binding.similarProductsRecyclerView.adapter == null) {
            binding.similarProductsRecyclerView.adapter = productHorizontalAdapter
            binding.similarProductsRecyclerView.minimumHeight = binding.root.context.getMaxHeightOfView(
                ((widthPixels - binding.root.resources.getDimensionPixelOffset(R.dimen.image_product_margin)) * 0.42).toInt()
            )
        }
        binding.name.text = item.title
        productHorizontalAdapter.submitList(item.products)
    }
}
