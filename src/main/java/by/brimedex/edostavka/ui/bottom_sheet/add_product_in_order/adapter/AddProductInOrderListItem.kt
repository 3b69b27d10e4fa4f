/*
 * Rows of the add-to-order list, each carrying its own itemId. A footer holds delivery-price and
 * order-amount strings. A product row carries the basket model, a styled full name, the maximum
 * delivery count and its tags.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter

import android.text.SpannableString
import by.brimedex.edostavka.model.network.basket.BasketProductModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel

sealed class AddProductInOrderListItem {
    abstract val itemId: Long

    class FooterItem(
        override val itemId: Long,
        val deliveryPrice: String?,
        val oldDeliveryPrice: String?,
        val orderAmountUpToPrice: String,
        val orderAmountAfter: String,
    ) :
        AddProductInOrderListItem()

    class ProductItem(
        override val itemId: Long,
        val productModel: BasketProductModel,
        val productFullName: SpannableString,
        val deliveryCountMaxNumber: Int,
        val tags: List<ProductListingModel.IconModel>
    ) :
        AddProductInOrderListItem()
}
