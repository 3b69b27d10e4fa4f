/*
 * Defines a closed set of product actions, each subclass carrying the data its handler receives.
 * Because the base class is sealed, a when over ProductActions can cover every case without an
 * else branch.
 */
package by.brimedex.edostavka.model.action

import android.widget.ImageButton
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.model.network.ProductShortForSuggestModel
import by.brimedex.edostavka.model.network.listing.CategoryBannerModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel

sealed class ProductActions {
    class OpenBanner(val categoryBannerModel: CategoryBannerModel) : ProductActions()
    object OpenConfirmation18YearsOld : ProductActions()
    /**
     * Holds the ImageButton view itself together with the product's list position.
     */
    class ChangeFavorite(
        val productModel: ProductListingModel,
        val imageButton: ImageButton,
        val position: Int
    ) : ProductActions()

    class OpenSuggestProduct(val productModel: ProductShortForSuggestModel) : ProductActions()
    class OpenProduct(
        val productModel: ProductListingModel,
        val index: Int,
        val categoryId: Long?,
        val categoryName: String
    ) : ProductActions()

    /**
     * quantityInBasket is a Float, not an Int, and the AddBasketButtonCallback travels inside the
     * action along with the product data.
     */
    class AddProduct(
        val productId: Long,
        val quantityInBasket: Float,
        val restContractorPartyId: Long,
        val productModel: ProductListingModel,
        val addBasketButtonCallback: AddBasketButtonCallback

    ) : ProductActions()
}
