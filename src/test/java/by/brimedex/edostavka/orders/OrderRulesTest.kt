/*
 * Checks, under Robolectric, how the orders code turns server JSON into screen rows, enums and
 * errors. Each test parses a hand-written JSON with Gson into a network model, runs it through a
 * mapper or enum lookup, and asserts on the types and fields that come out. The product template
 * and the details builder are shared by several tests, and the application context is the only
 * other shared state. No test talks to a server or shows a screen.
 */
package by.brimedex.edostavka.orders

import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.enums.OrderGroupEditAbilityType
import by.brimedex.edostavka.model.enums.WhatToDoNavigationType
import by.brimedex.edostavka.model.enums.OrderStatus
import by.brimedex.edostavka.model.network.order.DetailsOrderResponse
import by.brimedex.edostavka.model.network.order.MyOrdersResponse
import by.brimedex.edostavka.model.network.order.OrderCheckResponse
import by.brimedex.edostavka.model.network.order.StartToEditFullOrderResponse
import by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter.AddProductInOrderListItem
import by.brimedex.edostavka.ui.my_orders.details_order.adapter.DetailsOrderListItem
import by.brimedex.edostavka.ui.my_orders.details_order.check.adapter.OrderCheckListItem
import by.brimedex.edostavka.ui.my_orders.details_order.details_information_adapter.DetailsOrderInformationListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.DetailsEditOrderMapper
import by.brimedex.edostavka.utils.mapper.DetailsOrderMapper
import by.brimedex.edostavka.utils.mapper.OrderCheckMapper
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the orders screens rest on: status codes, the details and edit mappers, the check, paging. */
@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {
    /**
     * The Robolectric application; the mappers and the resource provider take it to read the app's
     * strings.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * One product's JSON with six format slots, in order: productId (%d), name (%s), isAdult (%b),
     * quantityInOrder and quantityInOrderGroupEdit (%s, passed as text such as "2.0" so they land
     * as JSON numbers), and isPacket (%b).
     */
    private val product = """{"productId":%d,"productName":"%s","images":["a.png"],"soldByWeight":false,"icons":[],"isFavorite":false,
        "isAdult":%b,"valueResult":{"price":2.0,"valueResult":4.0},"price":{"price":2.5},"measureInfo":"1 л",
        "restInformation":{"deliveryTime":0,"restContractorPartyId":1,"deliveryCountMax":10.0,"isAvailable":true,"deliveryType":[0]},
        "quantityInfo":{"quantityInBasket":0.0,"quantityInOrder":%s,"startOrderFrom":1.0,"quantityInOrderGroupEdit":%s,"division":1.0,"measure":"шт"},
        "optDiscounts":[],"legalInfo":null,"errorDescription":"","isPacket":%b,
        "rating":{"productRating":4.0,"clientRating":null,"productRatingCount":1,"reviewIsAvaliable":true}}"""

    /**
     * An order's details for a given status code, coupon sum and online flag. canEdit is true and
     * orderGroupEditAbility is 1 only for codes 10 to 59; otherwise they are false and -1. For
     * example, status 90 gives false and -1. The products are always an adult wine with 2 ordered
     * and a packet with 1.
     */
    private fun details(status: Int, coupon: Double, online: Boolean) = Gson().fromJson("""{"orderId":7,"deliveryType":0,
        "orderStatusId":$status,"canEdit":${status in 10..59},"contactDetails":{"name1":"Иванова","name2":"Анна","name3":"","eMail":"a@b.by","phone":"375291234567"},
        "deliveryCost":4.99,"productCost":6.0,"orderSum":10.99,"paidOnlineSum":10.99,"payInAddition":0.0,
        "paymentInformation":{"paymentTypeId":2,"paymentTypeName":"","paymentSubtypes":{"paymentSubtypeName":"Картой"},"onlinePaymentStatusName":"",
        "paymentRequiredInfo":[],"isOnline":$online},"orderTime":1700000000,"deliveryTimeStart":1700100000,"deliveryTimeStop":1700107200,
        "moneyTransactionsHistory":[],"deliveryAddress":{"address6Name":"","address5Name":"Минск","address4Name":"ул. Немига","address3Name":"5",
        "address2Name":"","porch":"","floorx":"","address1Name":""},"review":{"reviewIsAvaliable":false,"rating":null},"productCount":2,
        "products":[${product.format(1, "Вино", true, "2.0", "0.0", false)},${product.format(2, "Пакет", false, "1.0", "0.0", true)}],
        "orderGroupEditAbility":${if (status in 10..59) 1 else -1},"couponSumm":$coupon,"whatToDo":"","orderStatusName":""}""",
        DetailsOrderResponse::class.java)

    @Test
    fun orderDetailsOfAConfirmedOrder() {
        // Status 10 with no coupon and online payment, seen by a user not confirmed as adult.
        val model = DetailsOrderMapper(context, isAdultStatusUser = false).transform(details(10, 0.0, online = true))
        val header = model.items[0] as DetailsOrderListItem.HeaderItem
        assertEquals(OrderStatus.CONFIRMED, header.orderStatus)
        assertTrue(header.canEdit)
        assertEquals(OrderGroupEditAbilityType.ADD_PRODUCT, header.orderGroupEditAbility)
        val wine = model.items[1] as DetailsOrderListItem.ProductItem
        assertFalse(wine.isBasketVisible)  // an order not yet delivered offers no "to the basket"
        assertTrue(wine.isAdultStatusUser)  // adult goods stay hidden from a user not confirmed as adult
        assertEquals("2 шт", wine.weight)
        // The packet does not map to a product row but to the package row after it, marked as the
        // last product.
        assertTrue((model.items[2] as DetailsOrderListItem.PackageItem).isLastProduct)
        val rows = header.detailsOrderInformationItems
        // With couponSumm 0, no discount line starting with "- " is added; the delivered test
        // below shows one for 2.5.
        assertFalse(rows.any { it is DetailsOrderInformationListItem.LineItem && it.description.startsWith("- ") })
        // An online payment ends the information rows with the payment's extra data; the offline
        // order in the next test has none.
        assertTrue(rows.last() is DetailsOrderInformationListItem.PaymentAdditionalData)
    }

    @Test
    fun orderDetailsOfADeliveredOrderWithACertificate() {
        // Status 90 (delivered), a coupon of 2.5, payment not online, and a user confirmed as
        // adult.
        val model = DetailsOrderMapper(context, isAdultStatusUser = true).transform(details(90, 2.5, online = false))
        val header = model.items[0] as DetailsOrderListItem.HeaderItem
        assertEquals(OrderGroupEditAbilityType.GONE, header.orderGroupEditAbility)
        val wine = model.items[1] as DetailsOrderListItem.ProductItem
        assertTrue(wine.isBasketVisible)
        // For a confirmed adult, the flag that hides adult goods is off.
        assertFalse(wine.isAdultStatusUser)
        val rows = header.detailsOrderInformationItems
        assertTrue(rows.any { it is DetailsOrderInformationListItem.LineItem && it.description == "- 2.5 р." })
        assertFalse(rows.any { it is DetailsOrderInformationListItem.PaymentAdditionalData })
    }

    @Test
    fun statusCodes() {
        // Pins the mapping case by case, including both ends of some ranges. For example, 10 and
        // 59 are both confirmed, while 85 cancels even though it lies between delivering (80) and
        // delivered (87).
        assertEquals(
            listOf(OrderStatus.AWAIT_PAYMENT, OrderStatus.CONFIRMED, OrderStatus.CONFIRMED, OrderStatus.PACKED, OrderStatus.PACKED,
                OrderStatus.DELIVERING, OrderStatus.DELIVERED, OrderStatus.DELIVERED, OrderStatus.CANCEL, OrderStatus.CANCEL),
            listOf(5, 10, 59, 60, 75, 80, 87, 90, 99, 85).map { OrderStatus.geOrderStatus(it) })
        // Codes 1, 2 and 0 map to add, continue adding and gone.
        assertEquals(listOf(OrderGroupEditAbilityType.ADD_PRODUCT, OrderGroupEditAbilityType.CONTINUE_ADD_PRODUCT, OrderGroupEditAbilityType.GONE),
            listOf(1, 2, 0).map { OrderGroupEditAbilityType.geOrderGroupEditAbilityType(it) })
    }

    @Test
    fun editedOrderFooterShowsTheOldDeliveryCostOnlyWhenItChanged() {
        // Builds an edit response with the new and old delivery costs and one cheese being edited
        // (2 in the group edit). The footer must be the last row the mapper returns.
        fun footer(cost: Double, old: Double) = DetailsEditOrderMapper(ResourceProvider(context), context).transform(Gson().fromJson(
            """{"orderEditGuid":"g","result":0,"restTimeEnd":0,"currentTime":0,"resultDescription":"","orderGroupEditSummFull":15.5,
            "orderSumm":11.0,"deliveryCostOld":$old,"deliveryCost":$cost,"products":[${product.format(3, "Сыр", false, "0.0", "2.0", false)}]}""",
            StartToEditFullOrderResponse::class.java)).last() as AddProductInOrderListItem.FooterItem
        // A cost of 0.0 against an old 4.99 shows both prices, formatted as "<value> р.".
        val changed = footer(0.0, 4.99)
        assertEquals("0.0 р.", changed.deliveryPrice)
        assertEquals("4.99 р.", changed.oldDeliveryPrice)
        // When the cost has not changed, no old price is shown.
        assertNull(footer(4.99, 4.99).oldDeliveryPrice)
        // When both costs are zero, even the current price is null, unlike the 0.0 against 4.99
        // case above.
        assertNull(footer(0.0, 0.0).deliveryPrice)
        // Without products the mapper returns no rows at all, footer included.
        assertTrue(DetailsEditOrderMapper(ResourceProvider(context), context).transform(Gson().fromJson(
            """{"products":[],"deliveryCost":1.0,"deliveryCostOld":1.0}""", StartToEditFullOrderResponse::class.java)).isEmpty())
    }

    @Test
    fun checkRowsComeInReceiptOrder() {
        // A check with two goods and cash payment.
        val rows = OrderCheckMapper().transform(Gson().fromJson("""{"sumResult":{"sum":10.0,"discountSum":1.0,"sumResult":9.0},
            "cashboxInfo":{"courierName":"Сергей","chequeId":77,"uId":"CHK"},"payments":{"cashSum":9.0,"cashlessSum":0.0,"onlineSum":0.0},
            "goods":[{"name":"Молоко","price":2.0,"quantity":2.0,"finalPrice":4.0,"discountSum":0.0},{"name":"Хлеб","price":6.0,"quantity":1.0,"finalPrice":5.0,"discountSum":1.0}]}""",
            OrderCheckResponse::class.java))
        // The rows come as header, goods title, one row per good in the given order, footer and
        // thank-you.
        assertEquals(listOf("HeaderItem", "GoodsTitle", "GoodsItem", "GoodsItem", "FooterItem", "ThankYouItem"), rows.map { it.javaClass.simpleName })
        // The numeric chequeId 77 reaches the header as the text "77".
        assertEquals("77", (rows[0] as OrderCheckListItem.HeaderItem).chequeId)
    }

    @Test
    fun ordersListPages() {
        // Only the second constructor argument varies, and it is the page number; the other fields
        // stay fixed.
        fun page(n: Int) = MyOrdersResponse(0, n, 120, 0, 0, 0, emptyList())
        // With the arguments (50, 120), page 1 is followed by 2, while page 3 has no next page.
        assertEquals(2, page(1).getNextPageNumber(50, 120))
        assertNull(page(3).getNextPageNumber(50, 120))
        // With (50, 0), even page 1 has no next page.
        assertNull(page(1).getNextPageNumber(50, 0))
    }

    @Test
    fun editingErrorsTellTheScreensWhatToDo() {
        // A 400 response whose body is a JSON array of one message with a whatToDo value, turned
        // into an app error by generateValidateError.
        fun error(whatToDo: String) = HttpException(Response.error<Any>(400,
            """[{"message":"Время резерва товаров истекло","whatToDo":"$whatToDo"}]""".toResponseBody("application/json".toMediaType())))
            .generateValidateError(ResourceProvider(context))
        // The editing sheet opens its "reserve ran out" dialog on this one; the details screen offers to take over on the other.
        assertEquals(WhatToDoNavigationType.SHOW_RESERVE_END_YANKEE, (error("ShowReserveEndYankee") as ErrorModelListItem.ValidateMessagesItem).navigation)
        // This whatToDo value does not become a validation message with a navigation; it yields
        // its own error type.
        assertTrue(error("KillOrderGroupEditYankee") is ErrorModelListItem.KillOrderGroupEditYankee)
    }
}
