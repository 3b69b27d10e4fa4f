/*
 * Lists the actions of the product details view as subtypes of one sealed class, so a handler can
 * match them with an exhaustive when. Only CloseDialog is a singleton. Every other subtype is a
 * plain class that carries data such as ids, names, a rating, links, images or a category, and
 * AddProduct also passes a basket button callback.
 */
package by.brimedex.edostavka.model.action

import android.widget.ImageButton

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.model.DetailsImageModel
import by.brimedex.edostavka.model.network.CategoryModel
import by.brimedex.edostavka.model.network.ProductShortForSuggestModel
import by.brimedex.edostavka.model.network.details_goods.NavigationInDetailsProductModel
import by.brimedex.edostavka.model.network.product.ProductDetailsModel

sealed class DetailsProductActions {

    class AddProduct(
        val productId: Long,
        val quantityInBasket: Float,
        val productModel: ProductDetailsModel,
        val restContractorPartyId: Long,
        val addBasketButtonCallback: AddBasketButtonCallback
    ) : DetailsProductActions()

    class AddReviewProduct(val rating: Float) : DetailsProductActions()

    /**
     * This carries the current favorite flag together with the button that shows it, so the
     * handler gets both the state and the view it belongs to.
     */
    class ChangeFavorite(val productId: Long, val isFavorite: Boolean, val imageButton: ImageButton) :
        DetailsProductActions()

    object CloseDialog : DetailsProductActions()

    class OpenAllFeedbackGoods(val productId: Long, val productName: String) : DetailsProductActions()

    class OpenDetailsImages(val images: List<DetailsImageModel>) : DetailsProductActions()

    class OpenCategory(val categoryModel: CategoryModel) : DetailsProductActions()

    class OpenLink(val link: String) : DetailsProductActions()

    class ShareProduct(val url: String,  val productName: String) : DetailsProductActions()

    class OpenSimilarProducts(val productModel: ProductShortForSuggestModel) : DetailsProductActions()

    class ClickBrand(val trademarkId: Long, val trademarkName: String) : DetailsProductActions()

    class OpenNavigation(val navigationInDetailsGoodsModel: NavigationInDetailsProductModel) : DetailsProductActions()

    class ChangeProduct(val productId: Long) : DetailsProductActions()
}
