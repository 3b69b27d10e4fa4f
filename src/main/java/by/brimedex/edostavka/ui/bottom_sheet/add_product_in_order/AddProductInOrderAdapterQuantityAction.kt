/*
 * Wraps the fragment's quantity edit as a four-argument function type, so code expecting a plain
 * lambda can trigger it.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback

class AddProductInOrderAdapterQuantityAction(
    private val fragment: AddProductInOrderResultFragment,
) : (Long, Float, Long, AddBasketButtonCallback) -> Unit {
    override fun invoke(
        productId: Long,
        quantityInBasket: Float,
        restContractorPartyId: Long,
        addBasketButtonCallback: AddBasketButtonCallback,
    ) {
        // The product, quantity, party and callback are passed through unchanged and in the same
        // order.
        fragment.editDetailsProductInOrderQuantity(
            productId,
            quantityInBasket,
            restContractorPartyId,
            addBasketButtonCallback
        )
    }
}
