/*
 * Lists the actions of the order details screen as subtypes of one sealed class, so a handler can
 * match them with an exhaustive when. Singletons stand for actions with no data. The other
 * subtypes carry what the handler needs, from a payment URL and product items to whole lists of
 * order products or payment history.
 */
package by.brimedex.edostavka.model.action

import android.widget.ImageView

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.model.enums.OrderGroupEditAbilityType
import by.brimedex.edostavka.model.network.ProductShortForSuggestModel
import by.brimedex.edostavka.model.network.order.DetailsOrderResponse
import by.brimedex.edostavka.ui.my_orders.details_order.adapter.DetailsOrderListItem

sealed class DetailsOrderActions {

    object RepeatOrder : DetailsOrderActions()

    class RepeatPayment(val url: String) : DetailsOrderActions()

    class AddProduct(
        val productId: Long, val quantityInBasket: Float, val productModel: DetailsOrderListItem.ProductItem,
        val restContractorPartyId: Long, val addBasketButtonCallback: AddBasketButtonCallback
    ) : DetailsOrderActions()

    /**
     * This holds the two image views themselves, so whoever handles it works on live views of the
     * screen that raised it.
     */
    class ChangeFavorite(val productModel: DetailsOrderListItem.ProductItem, val imageButton: ImageView, val favoriteIcon: ImageView) :
        DetailsOrderActions()

    class CancelOrder(val products: List<DetailsOrderResponse.ProductModel>) : DetailsOrderActions()

    class AddProductsInOrder(val orderGroupEditAbilityType: OrderGroupEditAbilityType) :
        DetailsOrderActions()

    class EstimateProduct(val productId: Long, val productName: String) : DetailsOrderActions()

    /**
     * Data classes derive equality from their field, so two of these with equal models compare
     * equal, unlike the plain classes here.
     */
    data class OpenSuggestProduct(val productModel: ProductShortForSuggestModel) :
        DetailsOrderActions()

    data class OpenPaymentHistory(val moneyTransactionsHistory: List<DetailsOrderResponse.MoneyTransactionsHistoryModel>) :
        DetailsOrderActions()

    object EstimateOrder : DetailsOrderActions()

    object DownloadReceipt : DetailsOrderActions()

    object OpenConfirmation18YearsOld: DetailsOrderActions()
}
