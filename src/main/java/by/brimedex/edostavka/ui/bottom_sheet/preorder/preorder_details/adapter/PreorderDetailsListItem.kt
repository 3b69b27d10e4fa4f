/*
 * Models the rows of the details list. A header row holds the count and the price, and a product
 * row carries its response model along with ready-made texts, a color and icons, so the holders
 * only assign values.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details.adapter

import android.text.SpannableString
import by.brimedex.edostavka.model.network.basket.checkout.PreorderDetailsResponse

sealed class PreorderDetailsListItem {
    data class HeaderItem(val productSize: Int, val price: Double) : PreorderDetailsListItem()
    /**
     * As a data class, its equality covers every field, which lets the adapter's updateData detect
     * an unchanged list.
     */
    data class ProductItem(
        val productModel: PreorderDetailsResponse.ProductModel,
        val productFullName: SpannableString,
        val productQuantity: String,
        val priceText: String,
        val priceColor: Int,
        val priceForOneSizeText: String,
        val isPriceForOneSizeVisible: Boolean,
        val oldPriceUnit: String,
        val icons: List<PreorderDetailsResponse.ProductModel.IconPreorderModel>
    ) : PreorderDetailsListItem()
}
