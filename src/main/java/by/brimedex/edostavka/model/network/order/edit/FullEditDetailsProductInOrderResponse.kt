/*
 * Pairs the product list for the add-product sheet with the response that began the order edit, so
 * both arrive as one value.
 */
package by.brimedex.edostavka.model.network.order.edit

import by.brimedex.edostavka.model.network.order.StartToEditOrderResponse
import by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter.AddProductInOrderListItem

class FullEditDetailsProductInOrderResponse(
    val items: List<AddProductInOrderListItem>,
    val startToEditOrderResponse: StartToEditOrderResponse
)
