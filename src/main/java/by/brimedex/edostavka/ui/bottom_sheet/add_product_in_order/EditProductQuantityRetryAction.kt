/*
 * Retry action that repeats the plain quantity edit on the fragment, using the product, quantity,
 * party and callback captured when it failed.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback

class EditProductQuantityRetryAction(
    private val fragment: AddProductInOrderResultFragment,
    private val productId: Long,
    private val quantityInBasket: Float,
    private val restContractorPartyId: Long,
    private val addBasketButtonCallback: AddBasketButtonCallback?,
) : () -> Unit {
    override fun invoke() {
        // Unlike the details retry, this calls editProductInOrderQuantity.
        fragment.editProductInOrderQuantity(
            productId,
            quantityInBasket,
            restContractorPartyId,
            addBasketButtonCallback
        )
    }
}
