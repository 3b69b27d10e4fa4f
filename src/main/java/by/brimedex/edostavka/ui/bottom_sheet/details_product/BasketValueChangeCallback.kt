/*
 * Wraps another add-to-basket callback so the details screen's basket control follows its outcome,
 * using the product from a successful details result. Progress is forwarded unchanged. A success
 * also updates the basket order number, and a failure restores the control's allowed range before
 * forwarding.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.FullDetailsGoodsModel

class BasketValueChangeCallback(
    private val addBasketButtonCallback: AddBasketButtonCallback,
    private val fragment: DetailsProductResultFragment,
    private val success: LoadingState.Success<FullDetailsGoodsModel>,
) : AddBasketButtonCallback {
    override fun updateProgress() {
        addBasketButtonCallback.updateProgress()
    }

    /**
     * Forwards first, then sets the basket number from the product's quantity info for the
     * confirmed quantity. This needs the binding to be non-null.
     */
    override fun successfully(quantityInBasket: Float) {
        addBasketButtonCallback.successfully(quantityInBasket)
        fragment.binding!!.basket.setUpdateNumberBasket(
            success.data.detailsProductResponse.product.quantityInfo.getCurrentNumberOrder(
                quantityInBasket
            )
        )
    }

    /**
     * Resets the range from the quantity info and from a maximum built from the delivery count
     * limit, the start quantity and the step. Only then does it forward the failure.
     */
    override fun unsuccessfully() {
        fragment.binding!!.basket.setRange(
            success.data.detailsProductResponse.product.quantityInfo,
            getDeliveryCountMaxNumber(
                success.data.detailsProductResponse.product.restInformation.deliveryCountMax,
                success.data.detailsProductResponse.product.quantityInfo.startOrderFrom,
                success.data.detailsProductResponse.product.quantityInfo.division
            )
        )
        addBasketButtonCallback.unsuccessfully()
    }
}
