/*
 * Bundles the checkout list rows with the pre-order response they accompany, as one value.
 */
package by.brimedex.edostavka.model.network.basket.checkout

import by.brimedex.edostavka.ui.checkout_order.adapter.CheckoutOrderListItem

class FullCheckoutOrderModel(
    val items: List<CheckoutOrderListItem>,
    val preOrderResponse: PreOrderResponse
)
