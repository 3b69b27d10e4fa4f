/*
 * Runs when the goods reserve has expired. It asks the fragment's result callback to refresh the
 * order details, then dismisses the fragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.interfaces.ReserveOfGoodsHasExpiredCallback

internal class ReturnToBasketCallbackA(
    private val fragment: AddProductInOrderResultFragment,
) : ReserveOfGoodsHasExpiredCallback {

    override fun returnToBasket() {
        // If no callback is set, the refresh is skipped, but the dismissal still happens.
        fragment.addProductInOrderResultCallback?.updateDetailsOrder()
        fragment.dismiss()
    }
}
