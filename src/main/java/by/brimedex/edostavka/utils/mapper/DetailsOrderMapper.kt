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
 * Builds the order details screen model: a header row holding the order summary, then one row per
 * ordered product. isAdultStatusUser decides which adult products are shown as age restricted.
 */
class DetailsOrderMapper(private val context: Context, private val isAdultStatusUser: Boolean) :
    Mapper<DetailsOrderResponse, FullDetailsOrderModel> {

    companion object {
        private const val ORDER_STATUS_ADD_BASKET_PRODUCT = 90
    }

    /**
     * Row order matters. The header goes first in items and carries the information rows, then
     * products follow in response order.
     */
    override fun transform(obj: DetailsOrderResponse): FullDetailsOrderModel {
        val products = mutableListOf<DetailsOrderListItem>()
        val information = mutableListOf<DetailsOrderInformationListItem>()

        // Information rows use fixed ids 0 to 10 per row kind, not positions. Ids stay stable when
        // optional rows are left out.
        information.add(
            DetailsOrderInformationListItem.PersonalDataItem(
                id = 0,
                fullName = obj.contactDetails.fullName,
                phone = obj.contactDetails.phone.phoneFormat,
                email = obj.contactDetails.eMail
            )
        )

        information.add(
            DetailsOrderInformationListItem.LineItem(
                id = 1,
                titleText = context.getString(R.string.address),
                descriptionText = obj.deliveryAddress.fullAddress
            )
        )
        information.add(
            DetailsOrderInformationListItem.LineItem(
                id = 2,
                titleText = context.getString(R.string.checkout),
                descriptionText = obj.orderTime.getDateStringFormat("d MMMM yyyy")
            )
        )

        information.add(
            DetailsOrderInformationListItem.LineItem(
                id = 3,
                titleText = context.getString(R.string.delivery),
                descriptionText = context.getTimeDeliveryInDetailsOrder(
                    obj.deliveryTimeStart,
                    obj.deliveryTimeStop
                )
            )
        )

        information.add(
            DetailsOrderInformationListItem.LineItem(
                id = 4,
                titleText = context.getString(R.string.payment),
                descriptionText = obj.paymentInformation.paymentSubtypes.paymentSubtypeName
            )
        )

        information.add(
            DetailsOrderInformationListItem.LineItem(
                id = 5,
                titleText = context.getString(R.string.cost_of_goods),
                descriptionText = String.format(
                    context.getString(R.string.price_format),
                    obj.productCost
                )
            )
        )

        // Uses the same delivery title as row 3. Row 3 shows the time window and this row shows
        // the delivery cost.
        information.add(
            DetailsOrderInformationListItem.LineItem(
                id = 6,
                titleText = context.getString(R.string.delivery),
                descriptionText = String.format(
                    context.getString(R.string.price_format),
                    obj.deliveryCost
                )
            )
        )

        // The certificate row appears only when couponSumm passes isNotEmpty. Its sum is shown
        // with a leading "- " because it is subtracted.
        if (obj.couponSumm.isNotEmpty()) {
            information.add(
                DetailsOrderInformationListItem.LineItem(
                    id = 7,
                    titleText = context.getString(R.string.certificate),
                    descriptionText = "- ${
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
                id = 8,
                titleText = context.getString(R.string.total_cost),
                descriptionText = String.format(
                    context.getString(R.string.price_format),
                    obj.orderSum
                )
            )
        )

        // The rating row is added only when the review has a rating, converted to Float for
        // RatingItem.
        if (obj.review.rating != null) {
            information.add(
                DetailsOrderInformationListItem.RatingItem(
                    id = 9,
                    rating = obj.review.rating.toFloat()
                )
            )
        }

        // Only online payments get the extra row, with the sum paid online and the sum still to
        // pay.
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

        // The header gets the full product list as productsIds, including packets.
        products.add(
            DetailsOrderListItem.HeaderItem(
                id = Long.MAX_VALUE,
                information = information,
                orderStatus = OrderStatus.geOrderStatus(obj.orderStatusId),
                orderStatusName = obj.orderStatusName,
                deliveryTimeStart = obj.deliveryTimeStart,
                deliveryTimeStop = obj.deliveryTimeStop,
                countProduct = obj.productCount,
                orderSumma = obj.orderSum,
                canEdit = obj.canEdit,
                orderGroupEditAbilityType = OrderGroupEditAbilityType.geOrderGroupEditAbilityType(
                    obj.orderGroupEditAbility
                ),
                isReviewAvailable = obj.review.reviewIsAvaliable,
                paymentInformation = obj.paymentInformation,
                moneyTransactionsHistory = obj.moneyTransactionsHistory,
                productsIds = obj.products
            )
        )

        // Item ids count down from Long.MAX_VALUE, one per product
        var id = Long.MAX_VALUE

        // Packets and products share one id sequence because both branches decrement. Three
        // products get Long.MAX_VALUE, Long.MAX_VALUE - 1 and Long.MAX_VALUE - 2.
        obj.products.forEach { productModel ->
            if (productModel.isPacket) {
                // Packets get a reduced row with no caption, unit price, rating or favorite flag.
                // Adult products are marked restricted only when the user lacks adult status.
                products.add(
                    DetailsOrderListItem.PackageItem(
                        id = id,
                        productImage = productModel.imageUrl.firstOrNull() ?: "",
                        productName = context.getProductName(
                            productModel.measureInfo,
                            productModel.productName
                        ),
                        jsonName = productModel.productName,
                        productCost = productModel.valueResult?.valueResult ?: 0.0,
                        countText = String.format(
                            "%s %s",
                            DecimalFormat("#.##").format(productModel.quantityInfo.quantityInOrder),
                            productModel.quantityInfo.measure
                        ),
                        productId = productModel.productId,
                        ageRestricted = productModel.isAdult && !isAdultStatusUser
                    )
                )
                id -= 1
            } else {
                // A missing image, trademark, cost or price falls back to "" or 0.0 so a partial
                // product still renders. "#.##" drops trailing zeros and keeps at most two
                // decimals: 2.0 becomes "2", and 1.5 becomes "1.5".
                products.add(
                    DetailsOrderListItem.ProductItem(
                        id = id,
                        productImage = productModel.imageUrl.firstOrNull() ?: "",
                        productName = context.getProductName(
                            productModel.measureInfo,
                            productModel.productName
                        ),
                        jsonName = productModel.productName,
                        productCaption = productModel.legalInfo?.trademarkName ?: "",
                        productCost = productModel.valueResult?.valueResult ?: 0.0,
                        price = productModel.price?.price ?: 0.0,
                        countText = String.format(
                            "%s %s",
                            DecimalFormat("#.##").format(productModel.quantityInfo.quantityInOrder),
                            productModel.quantityInfo.measure
                        ),
                        favorite = productModel.isFavorite,
                        productId = productModel.productId,
                        reviewAvailable = productModel.rating.reviewIsAvaliable,
                        ageRestricted = productModel.isAdult && !isAdultStatusUser,
                        quantityInfo = productModel.quantityInfo,
                        restInformation = productModel.restInformation,
                        isAdult = productModel.isAdult,
                        measureInfo = productModel.measureInfo,
                        rating = productModel.rating.clientRating,
                        haveSmallProduct = obj.orderStatusId >= ORDER_STATUS_ADD_BASKET_PRODUCT
                    )
                )
                // haveSmallProduct depends on the order status, not the product. Every product row
                // in an order with status 90 or higher gets true, while status 89 gives false.
                id -= 1
            }
        }

        (products.lastOrNull() as? DetailsOrderListItem.ProductItem)
            ?.let { it.lastProduct = true }

        (products.lastOrNull() as? DetailsOrderListItem.PackageItem)
            ?.let { it.lastProduct = true }

        return FullDetailsOrderModel(response = obj, items = products)
    }
}
