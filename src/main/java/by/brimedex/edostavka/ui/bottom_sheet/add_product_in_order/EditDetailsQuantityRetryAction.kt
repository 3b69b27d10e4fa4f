/*
 * Retry action that repeats the list-returning quantity edit on the fragment, using the values
 * captured when the first attempt failed.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback

class EditDetailsQuantityRetryAction(
    private val fragment: AddProductInOrderResultFragment,
    private val productId: Long,
    private val quantityInBasket: Float,
    private val restContractorPartyId: Long,
    private val addBasketButtonCallback: AddBasketButtonCallback?,
) : () -> Unit {
    /**
     * The callback may be null; it is passed on as is.
     */
    override fun invoke() {
        fragment.editDetailsProductInOrderQuantity(
            productId,
            quantityInBasket,
            restContractorPartyId,
            addBasketButtonCallback
        )
    }
}
