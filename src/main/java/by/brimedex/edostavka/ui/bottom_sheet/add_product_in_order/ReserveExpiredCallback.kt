/*
 * Lets the expired-reservation flow return to the basket by dismissing this fragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.interfaces.ReserveOfGoodsHasExpiredCallback

class ReserveExpiredCallback(
    private val fragment: AddProductInOrderResultFragment,
) : ReserveOfGoodsHasExpiredCallback {
    override fun returnToBasket() {
        fragment.dismiss()
    }
}
