package by.brimedex.edostavka.basket

import androidx.fragment.app.FragmentActivity
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A quantity change the shop refuses, or that cannot be made: the shopper is told why and the line keeps the
 * quantity it had. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class BasketErrorPathTest {

    /** Starts the app and puts 0.5 kg of cucumbers in the basket from the vegetables' listing. */
    private fun cucumbersInTheBasket(): FragmentActivity {
        val main = AppDriver.launch() as FragmentActivity
        AppDriver.waitFor("the home screen", 30_000) { AppDriver.texts(main).size > 8 }
        main.tab(R.id.navigation_catalog)
        main.click("Овощи и фрукты")
        main.click("Овощи")
        main.inRow("Огурцы гладкие", R.id.isBasketImage).tap()
        AppDriver.waitFor("the badge") { main.basketBadge == 1 }
        return main
    }

    /** Other shoppers take all but 0.5 kg of the cucumbers. */
    private fun onlyHalfAKiloLeft() = AppDriver.server.shop.let { shop ->
        synchronized(shop) { shop.catalog.product(1001).let { shop.catalog.take(it, shop.catalog.stock(it) - 0.5f) } }
    }

    @Test
    fun aRefusedChangeKeepsTheLine() {
        val main = cucumbersInTheBasket()
        main.tab(R.id.navigation_basket)
        main.waitForPlain("7.24 р")
        // The basket's own list has loaded (the bottom bar's total comes first).
        AppDriver.waitFor("the basket's line") { main.inRow("Огурцы гладкие", R.id.number_counter).plainText() == "0.5 кг" }

        // Another shopper takes the rest: only the 0.5 kg reserved here is left.
        onlyHalfAKiloLeft()
        main.inRow("Огурцы гладкие", R.id.addBtn).tap()
        main.waitForPlain("Товара «Огурцы гладкие» доступно не больше 0.5 кг")
        AppDriver.waitFor("the line back at 0.5 kg") { main.inRow("Огурцы гладкие", R.id.number_counter).plainText() == "0.5 кг" }
        assertEquals("7.24 р", main.basketTabTitle)
    }

    @Test
    fun addingWhenLessIsLeftThanInTheBasketKeepsTheLine() {
        val main = cucumbersInTheBasket()
        AppDriver.waitFor("0.5 kg") { main.inRow("Огурцы гладкие", R.id.number_counter).plainText() == "0.5 кг" }
        main.inRow("Огурцы гладкие", R.id.addBtn).tap()
        val basket = AppDriver.server.shop.accounts.sessions.single().basket
        AppDriver.waitFor("1 kg in the basket") { synchronized(AppDriver.server.shop) { basket.lines[1001] } == 1f }

        // Other shoppers take all but 0.5 kg; the listing, opened again, still shows the 1 kg in the basket. A further
        // "+" cannot add, and must not lower the line to what is left either.
        onlyHalfAKiloLeft()
        main.onBackPressedDispatcher.onBackPressed()
        main.click("Овощи")
        AppDriver.waitFor("the listing again") { main.inRow("Огурцы гладкие", R.id.number_counter).plainText() == "1 кг" }
        main.inRow("Огурцы гладкие", R.id.addBtn).tap()
        repeat(40) { AppDriver.idle(); Thread.sleep(25) }  // past the stepper's debounce, and a request it would send
        assertEquals(1f, synchronized(AppDriver.server.shop) { basket.lines[1001] })
        assertEquals("1 кг", main.inRow("Огурцы гладкие", R.id.number_counter).plainText())
    }
}
