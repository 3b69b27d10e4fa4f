/*
 * Shows a horizontal list of forgotten products inside a basket row. Each holder creates one
 * ProductHorizontalAdapter lazily, and that adapter sends product actions to onProductActions.
 */
package by.brimedex.edostavka.ui.basket.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemBasketForgottenProductsBinding
import by.brimedex.edostavka.extensions.getMaxHeightOfView
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.ui.home.product_adapter.ProductHorizontalAdapter

class BasketForgottenProductHolder(
    private val binding: ItemBasketForgottenProductsBinding,
    private val widthPixels: Int,
    private val onProductActions: (ProductActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val productHorizontalAdapter by lazy {
        ProductHorizontalAdapter(
            (0.42 * widthPixels).toInt(),
            "",
            null,
            onProductActions
        )
    }

    fun bind(item: BasketListItem.ForgottenProductItem) {
        // The adapter and minimum height are set only on this holder's first bind. Later binds
        // just submit the new list.
        if (binding.similarGoodsRecyclerView.adapter == null) {
            binding.similarGoodsRecyclerView.adapter = productHorizontalAdapter
            binding.similarGoodsRecyclerView.minimumHeight = binding.root.context.getMaxHeightOfView(
                (0.42 * (widthPixels - binding.root.resources.getDimensionPixelOffset(R.dimen.image_product_margin))).toInt()
            )
        }
        // The cache size follows the product count, so that many scrolled-off cards are kept
        // without being rebound.
        binding.similarGoodsRecyclerView.setItemViewCacheSize(item.products.size)
        productHorizontalAdapter.submitList(item.products)
    }
}
