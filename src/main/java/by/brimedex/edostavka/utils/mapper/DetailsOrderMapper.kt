/*
 * Converts an order-details response into a FullDetailsOrderModel whose items list feeds a details
 * screen. Each call to transform first builds a list of information rows, such as contact data,
 * address, dates, payment and cost lines, and optional coupon, rating and online-payment rows. It
 * then wraps that list in a single header item and appends one row per product, turning packets
 * into PackageItem and other products into ProductItem. The Context supplies localized titles and
 * formats, and the constructor flag feeds each row's adult flag. Both lists are created inside
 * transform, so calls share no state.
 */
package by.brimedex.edostavka.utils.mapper

import android.content.Context
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.getProductName
import by.brimedex.edostavka.extensions.getTimeDeliveryInDetailsOrder
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.phoneFormat
import by.brimedex.edostavka.model.enums.OrderGroupEditAbilityType
import by.brimedex.edostavka.model.enums.OrderStatus
import by.brimedex.edostavka.model.network.order.DetailsOrderResponse
import by.brimedex.edostavka.model.network.order.FullDetailsOrderModel
import by.brimedex.edostavka.ui.my_orders.details_order.adapter.DetailsOrderListItem
import by.brimedex.edostavka.ui.my_orders.details_order.details_information_adapter.DetailsOrderInformationListItem
import by.brimedex.edostavka.utils.mapper.base.Mapper
import java.text.DecimalFormat

/**
 * The Context is used for every string resource and for the getProductName and
 * getTimeDeliveryInDetailsOrder extensions, so the texts follow the Context's current resources.
 */
class DetailsOrderMapper(private val context: Context, private val isAdultStatusUser: Boolean) :
    Mapper<DetailsOrderResponse, FullDetailsOrderModel> {

    companion object {
        /**
         * This is compared with orderStatusId using >=, so it acts as a lower bound on the status
         * id, not an exact match.
         */
        private const val ORDER_STATUS_ADD_BASKET_PRODUCT = 90
    }

    /**
     * The header row always comes first. Product rows follow in the same order as obj.products,
     * and the last of them is flagged after the loop.
     */
    override fun transform(obj: DetailsOrderResponse): FullDetailsOrderModel {
        val products = mutableListOf<DetailsOrderListItem>()
        // Information row ids are fixed per row kind rather than counted, so skipped optional rows
        // leave gaps. For example, no coupon, no rating and offline payment give ids 0 to 6 and 8.
        val information = mutableListOf<DetailsOrderInformationListItem>()

        // The phone number passes through the phoneFormat extension before display, while the name
        // and email are copied unchanged.
        information.add(
            DetailsOrderInformationListItem.PersonalDataItem(
                itemId = 0,
                fullName = obj.contactDetails.fullName,
                phone = obj.contactDetails.phone.phoneFormat,
                email = obj.contactDetails.eMail
            )
        )

        information.add(
            DetailsOrderInformationListItem.LineItem(
                itemId = 1,
                title = context.getString(R.string.address),
                description = obj.deliveryAddress.fullAddress
            )
        )
        // The order time is shown as a date only, with the "d MMMM yyyy" pattern and no time of
        // day.
        information.add(
            DetailsOrderInformationListItem.LineItem(
                itemId = 2,
                title = context.getString(R.string.checkout),
                description = obj.orderTime.getDateStringFormat("d MMMM yyyy")
            )
        )

        // The delivery window text is built from both start and stop times by the Context
        // extension, and the same raw times are also passed to the header.
        information.add(
            DetailsOrderInformationListItem.LineItem(
                itemId = 3,
                title = context.getString(R.string.delivery),
                description = context.getTimeDeliveryInDetailsOrder(
                    obj.deliveryTimeStart,
                    obj.deliveryTimeStop
                )
            )
        )

        information.add(
            DetailsOrderInformationListItem.LineItem(
                itemId = 4,
                title = context.getString(R.string.payment),
                description = obj.paymentInformation.paymentSubtypes.paymentSubtypeName
            )
        )

        // The cost rows format their amounts with the price_format resource, so the number style
        // depends on that resource.
        information.add(
            DetailsOrderInformationListItem.LineItem(
                itemId = 5,
                title = context.getString(R.string.cost_of_goods),
                description = String.format(
                    context.getString(R.string.price_format),
                    obj.productCost
                )
            )
        )

        information.add(
            DetailsOrderInformationListItem.LineItem(
                itemId = 6,
                title = context.getString(R.string.delivery),
                description = String.format(
                    context.getString(R.string.price_format),
                    obj.deliveryCost
                )
            )
        )

        // The coupon row appears only when the isNotEmpty extension returns true for couponSumm.
        if (obj.couponSumm.isNotEmpty()) {
            // The amount is prefixed with "- " so the certificate reads as a deduction from the
            // total below it.
            information.add(
                DetailsOrderInformationListItem.LineItem(
                    itemId = 7,
                    title = context.getString(R.string.certificate),
                    description = "- ${
                        String.format(
                            context.getString(R.string.price_format),
                            obj.couponSumm
                        )
                    }"
                )
            )
        }

        information.add(
            DetailsOrderInformationListItem.LineItem(
                itemId = 8,
                title = context.getString(R.string.total_cost),
                description = String.format(
                    context.getString(R.string.price_format),
                    obj.orderSum
                )
            )
        )

        // The rating row is added only when a rating exists. The value is converted to Float for
        // the row.
        if (obj.review.rating != null) {
            information.add(
                DetailsOrderInformationListItem.RatingItem(
                    itemId = 9,
                    rating = obj.review.rating.toFloat()
                )
            )
        }

        // For online payment, the row shows both the sum already paid online and the amount still
        // payable, each formatted with price_format.
        if (obj.paymentInformation.isOnline) {
            information.add(
                DetailsOrderInformationListItem.PaymentAdditionalData(
                    10,
                    String.format(
                        context.getString(R.string.price_format),
                        obj.paidOnlineSum
                    ),
                    String.format(
                        context.getString(R.string.price_format),
                        obj.payInAddition
                    )
                )
            )
        }

        // The header gets the full product list as listOfProducts, including packets.
        products.add(
            DetailsOrderListItem.HeaderItem(
                itemId = Long.MAX_VALUE,
                detailsOrderInformationItems = information,
                orderStatus = OrderStatus.geOrderStatus(obj.orderStatusId),
                orderStatusName = obj.orderStatusName,
                timeDeliveryStart = obj.deliveryTimeStart,
                timeDeliveryStop = obj.deliveryTimeStop,
                productSize = obj.productCount,
                totalPrice = obj.orderSum,
                canEdit = obj.canEdit,
                orderGroupEditAbility = OrderGroupEditAbilityType.geOrderGroupEditAbilityType(
                    obj.orderGroupEditAbility
                ),
                reviewIsAvailable = obj.review.reviewIsAvaliable,
                paymentInformation = obj.paymentInformation,
                moneyTransactionsHistory = obj.moneyTransactionsHistory,
                listOfProducts = obj.products,
                isExpand = false
            )
        )

        // Item ids count down from Long.MAX_VALUE - 1, one per product
        var id = Long.MAX_VALUE - 1

        // Packets and products share one id sequence because both branches decrement. Three
        // products get Long.MAX_VALUE - 1, Long.MAX_VALUE - 2 and Long.MAX_VALUE - 3.
        obj.products.forEach { productModel ->
            if (productModel.isPacket) {
                // Quantities are formatted with "#.##", which keeps at most two decimals and drops
                // trailing zeros. For example, 1.5 with measure kg gives "1.5 kg", and 2.0 gives
                // "2 kg". A missing image list entry becomes an empty string, and a missing price
                // becomes 0.0.
                products.add(
                    DetailsOrderListItem.PackageItem(
                        itemId = id,
                        image = productModel.imageUrl.firstOrNull() ?: "",
                        productFullName = context.getProductName(
                            productModel.measureInfo,
                            productModel.productName
                        ),
                        productName = productModel.productName,
                        productPrice = productModel.valueResult?.valueResult ?: 0.0,
                        weight = String.format(
                            "%s %s",
                            DecimalFormat("#.##").format(productModel.quantityInfo.quantityInOrder),
                            productModel.quantityInfo.measure
                        ),
                        productId = productModel.productId,
                        isAdultStatusUser = productModel.isAdult && !isAdultStatusUser,
                        isLastProduct = false
                    )
                )
                // Decrementing here as well keeps packet ids distinct from product ids and from
                // the header's Long.MAX_VALUE.
                id -= 1
            } else {
                // The adult flag on the row is true only when the product is adult and the
                // constructor flag is false. The raw product isAdult value is passed separately as
                // isAdult.
                products.add(
                    DetailsOrderListItem.ProductItem(
                        itemId = id,
                        image = productModel.imageUrl.firstOrNull() ?: "",
                        productFullName = context.getProductName(
                            productModel.measureInfo,
                            productModel.productName
                        ),
                        productName = productModel.productName,
                        tradeMark = productModel.legalInfo?.trademarkName ?: "",
                        productPrice = productModel.valueResult?.valueResult ?: 0.0,
                        valueProductPrice = productModel.price?.price ?: 0.0,
                        weight = String.format(
                            "%s %s",
                            DecimalFormat("#.##").format(productModel.quantityInfo.quantityInOrder),
                            productModel.quantityInfo.measure
                        ),
                        isFavorite = productModel.isFavorite,
                        productId = productModel.productId,
                        isEstimate = productModel.rating.reviewIsAvaliable,
                        isAdultStatusUser = productModel.isAdult && !isAdultStatusUser,
                        quantityInfo = productModel.quantityInfo,
                        restInformation = productModel.restInformation,
                        isAdult = productModel.isAdult,
                        measureInfo = productModel.measureInfo,
                        clientRating = productModel.rating.clientRating,
                        isBasketVisible = obj.orderStatusId >= ORDER_STATUS_ADD_BASKET_PRODUCT,
                        isLastProduct = false
                    )
                )
                // isBasketVisible depends on the order status, not the product. Every product row
                // in an order with status 90 or higher gets true, while status 89 gives false.
                id -= 1
            }
        }

        (products.lastOrNull() as? DetailsOrderListItem.ProductItem)
            ?.let { it.isLastProduct = true }

        (products.lastOrNull() as? DetailsOrderListItem.PackageItem)
            ?.let { it.isLastProduct = true }

        // The lastOrNull checks above set isLastProduct on the final list element only when it is
        // a product or packet row. With no products, the header is last and no row is flagged. The
        // original response is kept alongside the built items.
        return FullDetailsOrderModel(orderModel = obj, items = products)
    }
}
