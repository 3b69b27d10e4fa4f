/*
 * Fills one checkout product row from a PreOrderProductModel with the first image, the pre-order
 * quantity and either a present label or a price.
 */
package by.brimedex.edostavka.ui.checkout_order.products_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckoutOrderProductBinding
import by.brimedex.edostavka.extensions.getStringFormat
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderProductModel

class CheckoutOrderProductsHolder(private val binding: ItemCheckoutOrderProductBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PreOrderProductModel) {
        // When the product has no images, firstOrNull passes null to loadImage.
        binding.image.loadImage(item.images.firstOrNull())
        binding.productQuantity.text = item.quantityInPreorder.getStringFormat()
        // Only marketingType 1 (PRODUCT_FREE) shows the present label; any other value, including
        // PRODUCT_OF_LUCK's 5, shows the formatted price from valueResult.valueResult.
        binding.totalPrice.text = if(item.marketingType == PRODUCT_FREE) {
            binding.root.context.getString(R.string.present)
        } else {
            binding.root.context.getString(R.string.price_format_without_dot, item.valueResult.valueResult)
        }
    }

    companion object {
        const val PRODUCT_FREE = 1
        const val PRODUCT_OF_LUCK = 5
    }
}
