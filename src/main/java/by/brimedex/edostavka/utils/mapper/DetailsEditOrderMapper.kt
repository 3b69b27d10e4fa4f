/*
 * Turns the response for starting an order edit into rows for the add-product sheet. It creates
 * one product row per returned product, in response order. When at least one product exists, it
 * adds a footer with the delivery price, the old delivery price, the order sum and the full group
 * edit sum, each formatted with price_format. An empty product list gives an empty result with no
 * footer.
 */
package by.brimedex.edostavka.utils.mapper

import android.content.Context
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getProductName
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.network.order.StartToEditFullOrderResponse
import by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter.AddProductInOrderListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

class DetailsEditOrderMapper(
    private val resourceProvider: ResourceProvider,
    private val context: Context,
) : Mapper<StartToEditFullOrderResponse, List<AddProductInOrderListItem>> {
    override fun transform(obj: StartToEditFullOrderResponse): List<AddProductInOrderListItem> {
        val listItems = mutableListOf<AddProductInOrderListItem>()

        // Each row's display name combines the measure info with the product name. The maximum
        // orderable count comes from the rest information's deliveryCountMax, adjusted by the
        // product's minimum order quantity and division step.
        obj.products.forEach { cart ->
            listItems.add(
                AddProductInOrderListItem.ProductItem(
                    itemId = cart.productId,
                    productModel = cart,
                    productFullName = context.getProductName(
                        measureInfo = cart.measureInfo,
                        productName = cart.productName
                    ),
                    deliveryCountMaxNumber = cart.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                        startOrderFrom = cart.quantityInfo.startOrderFrom,
                        division = cart.quantityInfo.division
                    ),
                    tags = cart.tags
                )
            )
        }

        // The footer belongs only under products; without products the method returns an empty
        // list.
        if (obj.products.isNotEmpty()) {
            listItems.add(
                AddProductInOrderListItem.FooterItem(
                    0L,
                    if (obj.deliveryCost.isNotEmpty() || obj.deliveryCostOld.isNotEmpty()) {
                        // The current delivery price is shown when either the current or the old
                        // price is non-empty. So an empty current price is still formatted when
                        // only the old one is set.
                        resourceProvider.getString(
                            R.string.price_format,
                            obj.deliveryCost
                        )
                    } else null,
                    if (obj.deliveryCostOld.isNotEmpty() && obj.deliveryCost != obj.deliveryCostOld)
                        resourceProvider.getString(
                            R.string.price_format,
                            obj.deliveryCostOld
                        ) else null,
                    resourceProvider.getString(
                        R.string.price_format,
                        obj.orderSumm
                    ),
                    resourceProvider.getString(
                        R.string.price_format,
                        obj.orderGroupEditSummFull
                    )
                )
            )
        }
        // The footer is always the last element when present, and the old price appears only when
        // it is non-empty and differs from the current one, for example "5.00" old against "3.00"
        // current.
        return listItems
    }
}
