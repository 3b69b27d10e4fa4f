package by.brimedex.edostavka.checkout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.topWindow
import by.brimedex.edostavka.R
import by.brimedex.edostavka.account.signInWithPassword
import by.brimedex.edostavka.basket.basketTabTitle
import by.brimedex.edostavka.basket.closeTopSheet
import by.brimedex.edostavka.basket.inRow
import by.brimedex.edostavka.basket.onTopSheet
import by.brimedex.edostavka.basket.plain
import by.brimedex.edostavka.basket.plainText
import by.brimedex.edostavka.basket.returnResultTo
import by.brimedex.edostavka.basket.shown
import by.brimedex.edostavka.basket.shownViewsWithText
import by.brimedex.edostavka.basket.tap
import by.brimedex.edostavka.basket.tapEndIcon
import by.brimedex.edostavka.basket.tapText
import by.brimedex.edostavka.basket.tapUp
import by.brimedex.edostavka.basket.textOf
import by.brimedex.edostavka.basket.typeInto
import by.brimedex.edostavka.basket.waitForPlain
import by.brimedex.edostavka.ui.checkout_order.CheckoutOrderActivity
import by.brimedex.edostavka.ui.checkout_order.card.CardActivity
import by.brimedex.edostavka.ui.login.LoginActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 8, checkout, from the launcher: goods into the basket, sign in when the preorder asks for it, another
 * recipient, then on the checkout screen a delivery slot, a discounted extra, the banner of the discount set the goods then
 * qualify for and a product from its sheet, a promo code (first a wrong one), a gift certificate, the
 * payment method (a saved card removed, a new card online, the change of payment a certificate-paid order asks for),
 * part of the certificate, the order, the card payment page declining, and paying again from the order's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CheckoutJobTest {

    /** Ticks "gift certificate", enters the seed certificate and, when given, the amount to take from it. */
    private fun applyCertificate(checkout: FragmentActivity, amount: String?) {
        checkout.tap(R.id.giftCertificateCheckBox)
        checkout.tap(R.id.giftCertificateCardView)
        checkout.typeInto(R.id.numberCertificateInputEditText, "1000200030004000")
        checkout.tapEndIcon(R.id.numberCertificateInputLayout)
        checkout.waitForPlain("Остаток 50.0")
        if (amount != null) {
            checkout.typeInto(R.id.priceNumberInputEditText, amount)
            checkout.tapEndIcon(R.id.priceInputLayout)
            checkout.waitForPlain("$amount.0 р.")
        }
        checkout.tap(R.id.doneButton)
    }

    /** Pays on the billing page the card screen shows and follows where the answer leads; returns the page answered. */
    private fun payOnBillingPage(card: Activity): String {
        val page = URL(card.intent.getStringExtra("arg_redirect_url"))
        val form = URL(page, Regex("action=\"([^\"]+)\"").find(page.readText())!!.groupValues[1])
        val pay = (form.openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false; requestMethod = "POST"; doOutput = true
            outputStream.use { it.write("card=5500000000000004".toByteArray()) }
        }
        val answer = if (pay.responseCode == 302) "" else pay.inputStream.reader().readText()
        val web = card.findViewById<WebView>(R.id.webView)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, pay.getHeaderField("Location") ?: Regex("href=\"([^\"]+)\"").find(answer)!!.groupValues[1])
        assertTrue(card.isFinishing)
        return answer
    }

    @Test
    fun checkout() {
        var main = AppDriver.launch() as FragmentActivity
        AppDriver.waitFor("the home screen", 30_000) { AppDriver.texts(main).size > 8 }

        // Three salmon fillets (3 x 12.90 on sale from 14.90).
        main.tab(R.id.navigation_catalog)
        main.click("Мясо и рыба")
        main.click("Рыба")
        main.inRow("Сёмга филе", R.id.isBasketImage).tap()
        main.inRow("Сёмга филе", R.id.addBtn).tap()
        main.inRow("Сёмга филе", R.id.addBtn).tap()
        AppDriver.waitFor("3 fillets in the basket") { main.basketTabTitle == "43.69 р" }

        // Checkout from the basket: the bag question, then sign in, which the preorder needs.
        main.tab(R.id.navigation_basket)
        main.waitForPlain("Сёмга филе 250 г")
        main.tap(R.id.makeRequestButton)
        main.onTopSheet(R.id.leaveItFreeButton).tap()
        val login = AppDriver.next()
        assertEquals(LoginActivity::class.java, login.javaClass)
        login.signInWithPassword()
        main = AppDriver.next() as FragmentActivity
        main.tab(R.id.navigation_basket)

        // Deliver to the account's other recipient.
        main.waitForPlain("Анна, +375 29 123-45-67")
        main.inRow("Анна, +375 29 123-45-67", R.id.chevronImage).tap()
        main.onTopSheet(R.id.addressRecyclerView)
        main.tapText("Пётр, +375 29 765-43-21")
        main.click("Выбрать")
        // The sheet (which lists him too) closes once the server has him; then the basket's own row shows him.
        AppDriver.waitFor("the basket delivering to Пётр") { main.topWindow() === main.window.decorView && main.textOf("Пётр, +375 29 765-43-21") != null }

        main.tap(R.id.makeRequestButton)
        main.onTopSheet(R.id.leaveItFreeButton).tap()
        val checkout = AppDriver.next() as FragmentActivity
        assertEquals(CheckoutOrderActivity::class.java, checkout.javaClass)
        checkout.waitForPlain("Пётр Иванов, 375297654321")
        assertEquals("Выберите время доставки", checkout.shown(R.id.makeRequestButton).plainText())

        // A delivery slot on the next day that has slots.
        checkout.tap(R.id.choosePaymentCardView)
        (checkout.onTopSheet(R.id.dayRecyclerView) as ViewGroup).getChildAt(1).tap()
        checkout.onTopSheet(R.id.chooseButton).tap()
        AppDriver.waitFor("the slot") { checkout.shownViewsWithText(R.id.deliveryTime) && checkout.shown(R.id.makeRequestButton).plainText() == "Оформить заказ" }

        // The preorder's goods in full, and a discounted extra the checkout offers (tomatoes, 0.5 kg for 3.25).
        checkout.shown(R.id.productQuantity).tapUp()
        checkout.waitForPlain("Сёмга филе 250 г")
        checkout.closeTopSheet()
        assertFalse(checkout.findViewById<View>(R.id.bannerImage).isShown)
        checkout.inRow("Томаты розовые", R.id.isBasketImage).tap()
        AppDriver.waitFor("tomatoes in the order") { checkout.shown(R.id.totalSum).plainText() == "46.94 р." }

        // With the tomatoes the week's sale goods reach the set's 40 (41.95): the banner opens the discount set; a croissant from it.
        checkout.tap(R.id.bannerImage)
        checkout.waitForPlain("Акция: Скидки недели")
        val set = checkout.onTopSheet(R.id.recyclerView) as ViewGroup
        fun croissant() = set.children.firstOrNull { it.findViewById<TextView>(R.id.name).text.toString().plain() == "Круассан с шоколадом" }
        AppDriver.waitFor("the set's products") { croissant() != null }
        croissant()!!.findViewById<View>(R.id.isBasketImage).tap()
        AppDriver.waitFor("the croissant in the order") { checkout.shown(R.id.totalSum).plainText() == "48.53 р." }
        checkout.closeTopSheet()
        checkout.shown(R.id.productQuantity).tapUp()
        checkout.waitForPlain("Круассан с шоколадом 70 г")
        checkout.closeTopSheet()

        // A wrong promo code is refused; SALE10 takes 10% off the goods (4.35).
        checkout.tap(R.id.promoCodeCheckBox)
        checkout.typeInto(R.id.promoCodeInputEditText, "WRONG1")
        checkout.tapEndIcon(R.id.promoCodeInputLayout)
        checkout.waitForPlain("Промокод не найден")
        checkout.typeInto(R.id.promoCodeInputEditText, "SALE10")
        checkout.tapEndIcon(R.id.promoCodeInputLayout)
        checkout.waitForPlain("44.18 р.")
        assertEquals("11.5 р.", checkout.shown(R.id.discountPrice).plainText())

        // A gift certificate pays the whole order.
        applyCertificate(checkout, amount = null)
        AppDriver.waitFor("the order paid by the certificate") { checkout.shown(R.id.totalSum).plainText() == "0.0 р." }

        // Payment: remove the saved card and choose a new card online; with the order paid by the certificate the
        // shop asks to change the payment first, which takes the certificate off.
        checkout.tapText("Наличными")
        checkout.inRow("**1111", R.id.deleteButton).tap()
        checkout.onTopSheet(R.id.removeButton).tap()
        AppDriver.waitFor("the card removed") { checkout.textOf("**1111") == null }
        assertTrue(AppDriver.server.shop.accounts.userByPhone("375291234567")!!.cards.isEmpty())
        checkout.tapText("Банковская карта онлайн")
        checkout.onTopSheet(R.id.choosePaymentOptionButton).tap()
        checkout.onTopSheet(R.id.yesButton).tap()
        AppDriver.waitFor("the certificate taken off") { AppDriver.server.shop.checkout.preorderOf(AppDriver.server.shop.accounts.userByPhone("375291234567")!!)!!.certs.isEmpty() }
        checkout.onTopSheet(R.id.choosePaymentOptionButton).tap()
        AppDriver.waitFor("card online") { checkout.shown(R.id.choosePaymentTitle).plainText() == "Банковская карта онлайн" && checkout.shown(R.id.totalSum).plainText() == "44.18 р." }

        // 10 from the certificate.
        applyCertificate(checkout, amount = "10")
        AppDriver.waitFor("the certificate on the order") { checkout.shown(R.id.totalSum).plainText() == "34.18 р." }
        assertEquals("10.0 р.", checkout.shown(R.id.certificatePrice).plainText())

        // The order; the billing service declines the card, says so and leads back to the shop.
        checkout.tap(R.id.makeRequestButton)
        val card = AppDriver.next()
        assertEquals(CardActivity::class.java, card.javaClass)
        assertTrue(payOnBillingPage(card).contains("отклонена"))

        // Back in the shop: the checkout closes with the new order, and the order's page opens, awaiting payment.
        card.returnResultTo(checkout)
        AppDriver.waitFor("the checkout to close") { checkout.isFinishing }
        checkout.returnResultTo(main)
        val order = AppDriver.server.shop.orders.of(AppDriver.server.shop.accounts.userByPhone("375291234567")!!).maxBy { it.created }
        main.waitForPlain("Заказ №${order.id}")
        main.waitForPlain("Ожидает оплаты")
        assertEquals(listOf("Оплата сертификатом"), order.transactions.map { it.second })
        assertTrue(!order.paid && order.user.cards.isEmpty() && order.user.notes.none { it.title.endsWith("оплачен") })

        // Paid again from the order's page with the test's own switch on: the billing service approves.
        AppDriver.server.shop.billing.approves = true
        main.tap(R.id.repeatPayment)
        val again = AppDriver.next()
        assertEquals("", payOnBillingPage(again))
        again.returnResultTo(main)
        main.waitForPlain("Оплачен онлайн")
        assertTrue(order.paid)
        assertEquals(34.18, order.toPay, 0.001)
    }
}
