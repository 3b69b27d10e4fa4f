package by.brimedex.edostavka.basket

import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.back
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.R
import by.brimedex.edostavka.account.signInWithPassword
import by.brimedex.edostavka.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 7, the basket, as a shopper runs it from the launcher: 18+ goods, adding from a listing, from a product
 * page and from the forgotten products, quantity and wholesale tier, lines that run out and come back, similar
 * products, removing, the bag choice, the game's goods (signed in with an E-plus card, counted by kind), and clearing;
 * the badge and the total on the bottom bar follow.
 * A tall screen keeps every row of the lists laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class BasketJobTest {

    /** The shop's stock of a product changes (other shoppers buy it, a delivery comes in). */
    private fun setStock(productId: Long, left: Float) = AppDriver.server.shop.let { shop ->
        synchronized(shop) { shop.catalog.product(productId).let { p -> shop.catalog.take(p, shop.catalog.stock(p) - left) } }
    }

    @Test
    fun basket() {
        var main = AppDriver.launch() as FragmentActivity
        AppDriver.waitFor("the home screen", 30_000) { AppDriver.texts(main).size > 8 }

        // 18+ goods stay locked until the shopper says they are of age: "Нет" keeps the beer locked.
        main.tab(R.id.navigation_catalog)
        main.click("Напитки")
        main.click("Пиво и вино")
        main.inRow("Пиво светлое", R.id.basket).tap()
        main.onTopSheet(R.id.noButton).tap()
        AppDriver.idle()
        assertTrue(main.inRow("Пиво светлое", R.id.goods18RequiredTitle).isShown)
        main.inRow("Пиво светлое", R.id.basket).tap()
        main.onTopSheet(R.id.yesButton).tap()
        AppDriver.waitFor("the beer unlocked") { main.inRow("Пиво светлое", R.id.isBasketImage).isClickable }
        main.inRow("Пиво светлое", R.id.isBasketImage).tap()
        AppDriver.waitFor("the badge") { main.basketBadge == 1 }

        // From a listing, and from a product page.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); AppDriver.idle() }
        main.click("Овощи и фрукты")
        main.click("Овощи")
        main.inRow("Огурцы гладкие", R.id.isBasketImage).tap()
        main.tapText("Томаты розовые")
        main.waitForPlain("Томаты розовые 1 кг")
        main.onTopSheet(R.id.inBasket).tapUp()
        AppDriver.waitFor("three lines") { main.basketBadge == 3 }
        main.closeTopSheet()

        // The basket: lines, sums, and the total on the bottom bar (beer 2.49 + cucumbers 0.5 kg 2.25 + tomatoes
        // 0.5 kg 3.25 on sale from 4.00, delivery 4.99).
        main.tab(R.id.navigation_basket)
        main.waitForPlain("12.98 р")
        assertEquals(listOf("8.74 р", "-0.75 р", "4.99 р", "12.98 р"),
            listOf(R.id.productPrice, R.id.discountPrice, R.id.deliveryPrice, R.id.totalPrice).map { main.shown(it).plainText() })
        assertEquals("12.98 р", main.basketTabTitle)
        assertEquals("0.5 кг", main.inRow("Огурцы гладкие", R.id.number_counter).plainText())
        // The cucumbers are goods of the game: its block sums them.
        assertEquals("2.25 р.", main.shown(R.id.gamingItemsSum).plainText())

        // More cucumbers, then milk from "forgotten products" and its wholesale tier (from 4 pieces at 1.99).
        main.inRow("Огурцы гладкие", R.id.addBtn).tap()
        main.waitForPlain("15.22 р")
        assertEquals("4.49 р.", main.shown(R.id.gamingItemsSum).plainText())
        main.inRow("Молоко 3,2%", R.id.isBasketImage).tap()
        AppDriver.waitFor("milk in the basket") { main.basketBadge == 4 }
        (main.inRow("Молоко 3,2%", R.id.spinner) as Spinner).apply { performClick(); setSelection(0) }
        AppDriver.waitFor("4 bottles of milk") { main.inRow("Молоко 3,2%", R.id.number_counter).plainText() == "4 шт" }
        main.waitForPlain("7.96 р.")
        assertEquals("12.45 р.", main.shown(R.id.gamingItemsSum).plainText())

        // The tomatoes run out: their line moves to "unavailable", with similar products on offer.
        setStock(1002, 0f)
        main.tab(R.id.navigation_home)
        main.tab(R.id.navigation_basket)
        main.waitForPlain("Недоступны для покупки")
        assertEquals("Нет в наличии", main.inRow("Томаты розовые", R.id.notAvailable).plainText())
        main.inRow("Томаты розовые", R.id.similarProductsButton).tap()
        main.onTopSheet(R.id.similarGoodsRecyclerView)
        main.waitForPlain("Картофель молодой")
        main.closeTopSheet()

        // They come back on sale, and the shopper takes them again.
        setStock(1002, 15f)
        main.tab(R.id.navigation_home)
        main.tab(R.id.navigation_basket)
        main.waitForPlain("Снова в продаже")
        main.inRow("Томаты розовые", R.id.addBtn).tap()
        AppDriver.waitFor("the tomatoes back") { "Снова в продаже" !in main.plainTexts() && main.basketBadge == 4 }

        // Remove the beer.
        main.inRow("Пиво светлое", R.id.deleteProductButton).tap()
        AppDriver.waitFor("the beer removed") { main.textOf("Пиво светлое") == null && main.basketBadge == 3 }

        // Checkout asks for the bag first; a shopper who is not signed in is then sent to sign in (the harmless
        // mistake), and the paid bag is in the basket.
        main.tap(R.id.makeRequestButton)
        main.onTopSheet(R.id.makeItPaidButton).tap()
        main.waitForPlain("Войдите в аккаунт")
        val login = AppDriver.next()
        assertEquals(LoginActivity::class.java, login.javaClass)
        main.tap(R.id.errorResolveButton)
        main.waitForPlain("Пакет-майка 1 шт")

        // Signed in, the shopper adds an E-plus card from the game's row, which then sums the game's goods by kind: the
        // shop's (cucumbers), one partner's (milk); the other partner, with none, has no row.
        login.signInWithPassword()
        main = AppDriver.next() as FragmentActivity
        main.tab(R.id.navigation_basket)
        main.inRow("Игровые товары магазина", R.id.promotionChevron).tap()
        main.tap(R.id.addCardEPlusButton)
        main.typeInto(R.id.cardNumberInputEditText, "2000000000017")
        main.tapEndIcon(R.id.cardNumberInputLayout)
        main.waitForPlain("Карта успешно добавлена")
        main.tap(R.id.applyButton)
        // The basket's new answer, with the card, shows the row folded again.
        AppDriver.waitFor("the basket with the card") { main.shownViews().none { it.id == R.id.addCardEPlusButton } }
        main.inRow("Игровые товары магазина", R.id.promotionChevron).tap()
        assertEquals(listOf("4.49 р.", "7.96 р.", "12.45 р."), listOf(R.id.luckProductsSum, R.id.goodsOfLuckTypeFirstSum,
            R.id.totalGoodLuckGoodsSum).map { main.shown(it).plainText() })
        // The other partner's goods are not in the basket: its row is left out.
        assertTrue(main.shownViews().none { it.id == R.id.goodsOfLuckTypeSecondSum })
        // Its button lists the game's goods.
        main.tap(R.id.viewLuckProductsButton)
        for (name in listOf("Огурцы гладкие", "Молоко 3,2%", "Хлеб Бородинский")) main.waitForPlain(name)
        main.back()

        // Clear the basket.
        main.tap(R.id.action_clear_basket)
        main.onTopSheet(R.id.removeButton).tap()
        main.waitForPlain("Корзина пуста")
        AppDriver.waitFor("no badge") { main.basketBadge == null }
        assertEquals("Корзина", main.basketTabTitle)
        assertNull(main.textOf("Огурцы гладкие"))
    }
}
