/*
 * Sealed set of actions raised from the basket screen. Objects carry no data, while classes carry
 * what a handler needs, such as product ids and models, a URL or a toggled flag. Because the
 * hierarchy is sealed, a when over BasketActions can be exhaustive, so each new subtype must be
 * handled there. None of the subclasses is a data class, so two instances are equal only if they
 * are the same object.
 */
package by.brimedex.edostavka.model.action

import android.widget.ImageView

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.model.network.ProductShortForSuggestModel
import by.brimedex.edostavka.model.network.basket.BasketProductModel
import by.brimedex.edostavka.model.network.home.ActionUrlModel

import java.util.ArrayList

sealed class BasketActions {
	class OpenProduct(val productId: Long) : BasketActions()
	object OpenCardEPlus : BasketActions()
	object OpenLogin : BasketActions()
	object ClearBasketBackOnSailProducts : BasketActions()
	object ClearBasketUnavailableProducts : BasketActions()
	object RestoreBasket : BasketActions()
	object MakeRequest : BasketActions()
	object OpenGoodLuckToBoot : BasketActions()
	class AddProduct(
		val productId: Long,
		val quantityInBasket: Float,
		val restContractorPartyId: Long,
		val productModel: BasketProductModel,
		val isBackOnSaleProduct: Boolean,
		val addBasketButtonCallback: AddBasketButtonCallback,
	) : BasketActions()

	class DeleteProduct(
		val productId: Long,
		val productModel: BasketProductModel,
		val restContractorPartyId: Long,
	) : BasketActions()

	class OpenSimilarProduct(
		val productShortForSuggestModel: ProductShortForSuggestModel
	) : BasketActions()

	class ChangeAddressAndRecipient(
		val isAuthUser: Boolean
	) : BasketActions()

	class ChangeIsNeedPackage(
		val isNeedPackage: Boolean
	) : BasketActions()

	/**
	 * ids is a mutable java.util.ArrayList held by reference, so changes the sender makes
	 * afterwards are seen by the receiver.
	 */
	class ChangeUnSwipeableRows(
		val ids: ArrayList<Int>
	) : BasketActions()

	class OpenUrl(
		val url: String
	) : BasketActions()

	class OpenActionUrl(
		val action: ActionUrlModel
	) : BasketActions()

	/**
	 * Holds live ImageView references, so keeping an instance also keeps those views in memory.
	 */
	class ChangeFavorite(
		val productModel: BasketProductModel,
		val imageButton: ImageView,
		val favoriteIcon: ImageView,
	) : BasketActions()
}
