/*
 * Builds preorder responses from JSON with Gson and runs each through CheckoutOrderMapper to check
 * the list items the checkout screen is drawn from. preorder() fills one order with a fixed
 * address, fixed totals and two groups of slots, regular and express. Its parameters set the
 * chosen slot id, whether a promo code is attached, the certificate sum and whether one sampling
 * product is listed. screen() runs a fresh mapper, optionally given a slot chosen on the phone,
 * and returns only its items. Each test picks the DeliveryItem, ProductsItem, PaymentItem,
 * SamplingGoodsItem or TotalItem out of that list by type and asserts on it.
 */
package by.brimedex.edostavka.checkout

import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import by.brimedex.edostavka.ui.checkout_order.adapter.CheckoutOrderListItem.DeliveryItem
import by.brimedex.edostavka.ui.checkout_order.adapter.CheckoutOrderListItem.PaymentItem
import by.brimedex.edostavka.ui.checkout_order.adapter.CheckoutOrderListItem.ProductsItem
import by.brimedex.edostavka.ui.checkout_order.adapter.CheckoutOrderListItem.SamplingGoodsItem
import by.brimedex.edostavka.ui.checkout_order.adapter.CheckoutOrderListItem.TotalItem
import by.brimedex.edostavka.ui.checkout_order.delivery_slot_adapter.DeliverySlotListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.CheckoutOrderMapper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the checkout screen rests on (CheckoutOrderMapper): the chosen slot, express times, promo code and certificate. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest {

    /**
     * Rounds 1,900,000,000 seconds down to a whole multiple of 86,400 (a remainder of 64,000
     * leaves 1,899,936,000), so day is a midnight in epoch seconds and slot times are whole hours
     * after it.
     */
    private val day = 1_900_000_000L - 1_900_000_000L % 86_400
    /**
     * Each slot lasts 5,400 seconds (90 minutes) from day plus the given hour; express slots cost
     * 9.9 and have deliveryType 1, regular ones cost 4.99 and have type 0. For example, slot(902,
     * day, 12, true) runs from day + 43,200 to day + 48,600.
     */
    private fun slot(id: Long, day: Long, hour: Int, express: Boolean) =
        """{"deliverySlotId":$id,"deliveryCost":${if (express) 9.9 else 4.99},"deliveryDate":$day,"deliveryTimeStart":${day + hour * 3600},
            "deliveryTimeStop":${day + hour * 3600 + 5400},"timeTitle":"","deliveryType":${if (express) 1 else 0}}"""

    /** Regular slots 101 (today) and 201 (tomorrow); express slots 901, 902 (today) and 903 (tomorrow). */
    private fun preorder(slotId: Long?, promo: Boolean = false, certificates: Double = 0.0, sampling: Boolean = false) = Gson().fromJson("""
        {"preorderGroupGuid":"g","restTimeEnd":0,"currentTime":0,"expressDeliveryPrice":9.9,
         "deliveryAddress":{"address5Name":"Минск","address4Name":"ул. Лесная","address3Name":"1","address2Name":"","porch":"","floorx":"",
           "address1Name":"","name1":"Иванов","name2":"Пётр","name3":"","phone":"375297654321","email":"","comment":" "},
         "orders":[{"products":[],"preorderHeadId":7,"deliverySlotId":${slotId},"actionGoodsAvailable":0,
           "valueResult":{"valueResult":20.0,"regularValueResult":25.0,"discountSumm":5.0,"couponSumm":$certificates,"deliveryCost":4.99},
           "orderButton":{"orderButtonAvailable":true,"orderButtonText":"Оформить заказ"},
           "promocode":${if (promo) """{"promocodeId":"SALE10","promocodeName":"SALE10"}""" else "null"},"availablePromocodes":[],
           "paymentInformation":{"paymentSubtype":null,"clientToken":null,"financialProductInfo":{"monthNumber":"","initialPaymentSum":""}},
           "availableDeliveryTime":[{"deliveryType":0,"availableSlots":[${slot(101, day, 10, false)},${slot(201, day + 86_400, 10, false)}]},
             {"deliveryType":1,"availableSlots":[${slot(903, day + 86_400, 9, true)},${slot(902, day, 12, true)},${slot(901, day, 11, true)}]}],
           "samplingGoods":${if (sampling) """[{"actionName":"a","actionDescription":"d","actionUrl":"u","product":{"productId":5,"productName":"p",
             "marketingType":2,"discountGroupId":1,"images":[],"measureType":"шт"}}]""" else "[]"}}]}""", PreOrderResponse::class.java)

    /**
     * A new mapper is built for each call, so the local slot of one test never carries over to
     * another; the ResourceProvider gives it the app's strings.
     */
    private fun screen(response: PreOrderResponse, localSlot: AvailableSlotModel? = null) =
        CheckoutOrderMapper(ResourceProvider(AppDriver.context), localSlot).transform(response).items

    @Test
    fun aRegularSlotKeepsTheExpressTimesOfTheFirstDayOnOffer() {
        // Slot 201 is tomorrow's regular slot, so no express slot is chosen.
        val items = screen(preorder(201))
        val delivery = items.filterIsInstance<DeliveryItem>().single()
        assertEquals(201L, delivery.currentSlot?.deliverySlotId)
        assertFalse(delivery.isExpressSlot)
        // Express times of the earliest day, by start time, then "see all" since the slots span two days.
        assertEquals(listOf(901L, 902L), delivery.expressDeliverySlots.filterIsInstance<DeliverySlotListItem.TimeItem>().map { it.availableSlotModel.deliverySlotId })
        // The server lists the express slots as 903, 902, 901; only today's two remain, with 901
        // (11:00) ahead of 902 (12:00), and 903 is reached through the closing SeeAllItem.
        assertTrue(delivery.expressDeliverySlots.last() is DeliverySlotListItem.SeeAllItem)
        // The recipient line joins name2, name1 and the phone; name3 is empty and adds nothing.
        assertEquals("Пётр Иванов, 375297654321", delivery.userData)
        // The address takes address5Name, address4Name and address3Name with "д. " in front; the
        // empty address2Name, address1Name, porch and floor leave no trace.
        assertEquals("Минск, ул. Лесная, д. 1", delivery.fullAddress)
        // With a slot chosen, the products block shows a time rather than the bare "Доставка" it
        // shows when no slot is set.
        assertTrue(items.filterIsInstance<ProductsItem>().single().deliveryTime != "Доставка")
    }

    @Test
    fun anExpressSlotHidesTheExpressTimes() {
        // 902 is one of today's express slots.
        val delivery = screen(preorder(902)).filterIsInstance<DeliveryItem>().single()
        assertTrue(delivery.isExpressSlot)
        assertEquals(902L, delivery.currentSlot?.deliverySlotId)
        // Once the chosen slot is express, no express times are offered, and there is no
        // SeeAllItem either.
        assertTrue(delivery.expressDeliverySlots.isEmpty())
    }

    @Test
    fun withoutASlotTheShopperIsAskedToChoose() {
        // slotId null is written into the JSON as null; sampling adds one discounted extra after
        // the products.
        val items = screen(preorder(null, sampling = true))
        assertNull(items.filterIsInstance<DeliveryItem>().single().currentSlot)
        val products = items.filterIsInstance<ProductsItem>().single()
        assertEquals("Доставка", products.deliveryTime)
        // Discounted extras follow the products, so the products block is not the last of its card.
        assertFalse(products.isLast)
        // The single sampling item takes the isLast flag from the products block.
        assertTrue(items.filterIsInstance<SamplingGoodsItem>().single().isLast)
        // A slot the server no longer lists is still shown when it is the one just chosen on the phone.
        val local = AvailableSlotModel(777, 4.99f, day, day + 3600, day + 7200)
        // Slot 777 is in none of the server's lists, but the mapper still reports it as the
        // current slot when it is passed in as the local slot with the same id.
        assertEquals(777L, screen(preorder(777), local).filterIsInstance<DeliveryItem>().single().currentSlot?.deliverySlotId)
    }

    @Test
    fun promoCodeAndCertificateBoxesFollowTheOrder() {
        // Slot 101 with no promo code and a coupon sum of 0.0 leaves both boxes unchecked.
        val plain = screen(preorder(101)).filterIsInstance<PaymentItem>().single()
        assertFalse(plain.isPromoCodeCheckBoxChecked)
        assertFalse(plain.isCertificateCheckBoxChecked)
        // promo adds the SALE10 object and certificates goes into couponSumm, which checks the
        // certificate box.
        val both = screen(preorder(101, promo = true, certificates = 10.0))
        val payment = both.filterIsInstance<PaymentItem>().single()
        assertTrue(payment.isPromoCodeCheckBoxChecked)
        assertEquals("SALE10", payment.promoCodeShortName?.promocodeName)
        assertTrue(payment.isCertificateCheckBoxChecked)
        // The coupon sum reaches the totals as a Float, so 10.0 from the JSON compares equal to
        // 10f.
        assertEquals(10f, both.filterIsInstance<TotalItem>().single().valueResult.couponSumm)
    }
}
