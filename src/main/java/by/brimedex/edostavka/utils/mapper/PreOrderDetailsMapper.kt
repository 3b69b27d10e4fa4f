/*
 * Turns a preorder details response into the flat list shown by the preorder details adapter: one
 * header item followed by one product item per product, in response order. For each product it
 * precomputes display strings and flags from the product's price and quantity data and the
 * Context's string resources. These cover the name, quantity text, current and old price, price
 * colour, and the per-unit price with its visibility. The private getIcons extension builds each
 * product's badge list from its discount icons and marketingType.
 */
package by.brimedex.edostavka.utils.mapper

import android.content.Context
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getProductName
import by.brimedex.edostavka.extensions.getStringFormat
import by.brimedex.edostavka.model.network.basket.checkout.PreorderDetailsResponse
import by.brimedex.edostavka.model.network.basket.checkout.PreorderDetailsResponse.ProductModel.IconPreorderModel
import by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details.adapter.PreorderDetailsListItem
import by.brimedex.edostavka.utils.mapper.base.Mapper

class PreOrderDetailsMapper(private val context: Context) :
    Mapper<PreorderDetailsResponse, List<PreorderDetailsListItem>> {
    /**
     * The header always comes first, even when products is empty; in that case the result has
     * exactly one item.
     */
    override fun transform(obj: PreorderDetailsResponse): List<PreorderDetailsListItem> {
        val response = mutableListOf<PreorderDetailsListItem>().apply {
            add(PreorderDetailsListItem.HeaderItem(obj.productsInOrder, obj.valueResult))
            for (model in obj.products) {
                val productName =
                    context.getProductName(model.packagingInfo, model.productName)
                val weightAndNumFormat =
                    "${model.quantityInfo.quantityInPreorder.getStringFormat()} ${model.quantityInfo.measure}"
                // priceRed takes precedence over price when both are set. The fixed fallback text
                // replaces the price_format resource only when both are null.
                val price = if (model.price.price == null && model.price.priceRed == null) {
                    "0 р."
                } else {
                    context.getString(
                        R.string.price_format,
                        model.price.priceRed ?: model.price.price
                    )
                }
                // The alert colour is used whenever a priceRed exists or marketingType is 1. For
                // example, priceRed null with marketingType 5 gives dark_text_color.
                val textColor = if (
                    model.price.priceRed == null
                    && model.marketingType != 1
                ) {
                    R.color.dark_text_color
                } else {
                    R.color.alert_card_view_text_color
                }
                // This uses the regular price even when priceRed is set, so it can differ from the
                // value chosen for priceText above.
                val priceForSize = String.format(
                    context.getString(R.string.price_for_pne_size_format),
                    model.price.price,
                    model.quantityInfo.measure
                )
                // The per-unit price is shown for items sold by weight or with a currentNumber
                // above 1. A piece-sold item with a currentNumber of 1 or less hides it.
                val isWeightMeasure = model.soldByWeight
                        || model.quantityInfo.currentNumber > 1
                val oldPrice = if (model.price.priceOld == null) {
                    ""
                } else {
                    context.getString(R.string.price_format, model.price.priceOld)
                }

                add(
                    PreorderDetailsListItem.ProductItem(
                        productModel = model,
                        productFullName = productName,
                        productQuantity = weightAndNumFormat,
                        priceText = price,
                        priceColor = textColor,
                        priceForOneSizeText = priceForSize,
                        isPriceForOneSizeVisible = isWeightMeasure,
                        oldPriceUnit = oldPrice,
                        icons = model.getIcons()
                    )
                )
            }
        }
        return response
    }

    /**
     * Icons are appended in a fixed order: the promo code badge first, then at most one
     * marketingType badge, because the three marketingType checks exclude each other. The result
     * therefore holds zero, one or two icons.
     */
    private fun PreorderDetailsResponse.ProductModel.getIcons(): List<PreorderDetailsResponse.ProductModel.IconPreorderModel> {
        val icons = mutableListOf<PreorderDetailsResponse.ProductModel.IconPreorderModel>()
        // Only whether some discount icon has promoCodeApplied matters; none of that icon's other
        // fields are used.
        discountIcons
            .find { it.promoCodeApplied }
            ?.also {
                icons.add(
                    IconPreorderModel(
                        iconName = context.getString(R.string.promo_code),
                        iconTextColor = "#FFFFFF",
                        iconBackgroundColor = "#1C1C1E",
                        iconStrokeColor = "#1C1C1E"
                    )
                )
            }
        if (marketingType == 1) {
            icons.add(
                IconPreorderModel(
                    iconName = context.getString(R.string.present),
                    iconTextColor = "#FFFFFF",
                    iconBackgroundColor = "#FF3B30",
                    iconStrokeColor = "#FF3B30"
                )
            )
        }
        // The name falls back to empty when discountIcons is empty, so this badge is added even
        // without a description.
        if (marketingType == 5) {
            icons.add(
                IconPreorderModel(
                    iconName = discountIcons.firstOrNull()?.marketingDescription ?: "",
                    iconTextColor = "#FF9100",
                    iconBackgroundColor = "#FFFFFF",
                    iconStrokeColor = "#FF9100"
                )
            )
        }
        // Unlike the type-5 branch, this one is skipped when there is no first discount icon or
        // its actionName is blank.
        if (
            marketingType in listOf(0, 2, 3)
            && discountIcons.firstOrNull()?.actionName.isNullOrBlank().not()
        ) {
            icons.add(
                IconPreorderModel(
                    iconName = discountIcons.firstOrNull()?.actionName ?: "",
                    iconTextColor = "#FF9F0A",
                    iconBackgroundColor = "#FFFFFF",
                    iconStrokeColor = "#FF9F0A"
                )
            )
        }
        return icons
    }
}
