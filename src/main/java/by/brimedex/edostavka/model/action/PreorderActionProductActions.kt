/*
 * Actions raised from a product list item: adding it to the basket, opening it, or toggling
 * favourite. Some carry live view references so the handler can update the pressed control.
 */
package by.brimedex.edostavka.model.action

import android.widget.ImageButton
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.model.network.listing.ProductListingModel

sealed class PreorderActionProductActions {
    class AddProduct(
        val productId: Long,
        val quantityInBasket: Float,
        val restContractorPartyId: Long,
        val marketingType: Long,
        val discountGroupId: Long,
        val addBasketButtonCallback: AddBasketButtonCallback,
    ) : PreorderActionProductActions()

    class OpenProduct(val productModel: ProductListingModel) : PreorderActionProductActions()
    /**
     * position holds the item's index in the list.
     */
    class ChangeFavorite(
        val productModel: ProductListingModel,
        val imageButton: ImageButton,
        val position: Int
    ) : PreorderActionProductActions()
}
