/*
 * Models the rows of an order-details list as three kinds: a header summarising the order, product
 * rows and package rows. All three share an itemId, and a few flags are var so a row's state can
 * change in place.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.adapter

import android.text.SpannableString
import by.brimedex.edostavka.model.enums.OrderGroupEditAbilityType
import by.brimedex.edostavka.model.enums.OrderStatus
import by.brimedex.edostavka.model.network.QuantityInfoModel
import by.brimedex.edostavka.model.network.RestInformationModel
import by.brimedex.edostavka.model.network.order.DetailsOrderResponse
import by.brimedex.edostavka.ui.my_orders.details_order.details_information_adapter.DetailsOrderInformationListItem

/**
 * Being sealed, the three nested subclasses are its only subtypes, so a when over an item can
 * cover them without an else branch.
 */
sealed class DetailsOrderListItem {

    /**
     * Each row kind must supply this id. Data-class equality still compares every constructor
     * property.
     */
    abstract val itemId: Long

    /**
     * Holds the order summary plus the full product list. Toggling isExpand, reviewIsAvailable or
     * orderGroupEditAbility changes this instance without a copy.
     */
    data class HeaderItem(
        override val itemId: Long,
        val detailsOrderInformationItems: List<DetailsOrderInformationListItem>,
        val orderStatus: OrderStatus,
        val orderStatusName: String,
        val timeDeliveryStart: Long,
        val timeDeliveryStop: Long,
        val productSize: Int,
        val totalPrice: Float,
        val canEdit: Boolean,
        var orderGroupEditAbility: OrderGroupEditAbilityType,
        var reviewIsAvailable: Boolean,
        val paymentInformation: DetailsOrderResponse.PaymentInformationModel,
        val moneyTransactionsHistory: List<DetailsOrderResponse.MoneyTransactionsHistoryModel>,
        val listOfProducts: List<DetailsOrderResponse.ProductModel>,
        var isExpand: Boolean,
    ) : DetailsOrderListItem()

    /**
     * Changing a var such as isFavorite in place also changes what equals reports. clientRating
     * may be null.
     */
    data class ProductItem(
        override val itemId: Long,
        val image: String,
        val productFullName: SpannableString,
        val productName: String,
        val tradeMark: String,
        val productPrice: Double,
        val valueProductPrice: Double,
        val weight: String,
        var isFavorite: Boolean,
        val productId: Long,
        var isEstimate: Boolean,
        var isAdultStatusUser: Boolean,
        var isLastProduct: Boolean,
        val quantityInfo: QuantityInfoModel,
        val restInformation: RestInformationModel,
        val isAdult: Boolean,
        val measureInfo: String,
        var clientRating: Float?,
        val isBasketVisible: Boolean,
    ) : DetailsOrderListItem()

    /**
     * A lighter product row with no trade mark, rating, favourite or stock fields.
     */
    data class PackageItem(
        override val itemId: Long,
        val image: String,
        val productFullName: SpannableString,
        val productName: String,
        val productPrice: Double,
        val weight: String,
        val productId: Long,
        var isAdultStatusUser: Boolean,
        var isLastProduct: Boolean,
    ) : DetailsOrderListItem()

}
