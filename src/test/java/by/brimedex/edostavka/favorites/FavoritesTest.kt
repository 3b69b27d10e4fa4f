package by.brimedex.edostavka.favorites

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.orders.OrdersDriver.backOnSheet
import by.brimedex.edostavka.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 17: favourites — added from the product card and from search, listed, filtered and removed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class FavoritesTest {

    @Test
    fun addListFilterAndRemoveFavourites() {
        var main = AppDriver.launch()
        AppDriver.waitFor("the home screen", 30_000) { AppDriver.texts(main).size > 8 }

        // Mistake: a guest opening favourites is sent to sign in first.
        main.tab(R.id.navigation_favorite)
        val login = AppDriver.next()
        assertEquals(LoginActivity::class.java, login.javaClass)
        login.findViewById<View>(R.id.loginWithPasswordButton).tap()
        AppDriver.idle()
        login.type(login.findViewById(R.id.phoneInputEditText), "+375 (29) 123-45-67")
        login.type(login.findViewById(R.id.passwordInputEditText), "Password1")
        login.findViewById<View>(R.id.toGetTheCodeButton).tap()
        main = AppDriver.next()
        AppDriver.waitFor("the home screen", 30_000) { AppDriver.texts(main).size > 8 }

        // The heart on a product card, and the hearts of search results.
        openSearch(main, "Молоко")
        main.click("Молоко 3,2%")
        main.waitForText("Молоко 3,2% 1 л")
        main.shownViews().last { it.id == R.id.favoriteActionButton }.tap()
        AppDriver.waitFor("the server to keep it") { favourites() == setOf(1011L) }
        main.backOnSheet()  // the card closes over the results
        main.heartOf("Кефир 2,5%").tap()
        openSearch(main, "Багет")
        main.heartOf("Багет французский").tap()
        AppDriver.waitFor("three favourites on the server") { favourites() == setOf(1011L, 1014L, 1021L) }

        main.tab(R.id.navigation_favorite)
        main.waitForText("3 товара")
        for (name in listOf("Молоко 3,2%", "Кефир 2,5%", "Багет французский")) main.waitForText(name)

        // Only in stock hides the sold-out bread.
        main.findViewById<CompoundButton>(R.id.switchOnlyStock).tap()
        main.waitForText("2 товара")
        assertFalse("Багет французский" in AppDriver.texts(main))
        main.findViewById<CompoundButton>(R.id.switchOnlyStock).tap()
        main.waitForText("3 товара")

        // The sort chip, first in the row: by name puts the bread first.
        main.findViewById<RecyclerView>(R.id.filterRecyclerView).getChildAt(0).tap()
        main.click("По названию")
        AppDriver.waitFor("sorted by name") { AppDriver.texts(main).let { it.indexOf("Багет французский") in 0 until it.indexOf("Молоко 3,2%") } }

        // The category filter keeps the chosen category's products.
        main.click("Категория")
        main.click("Молоко и сливки")
        main.click("Применить")
        main.waitForText("2 товара")
        AppDriver.waitFor("bread filtered out") { "Багет французский" !in AppDriver.texts(main) }

        // A heart in the list removes the product there and on the server.
        main.heartOf("Кефир 2,5%").tap()
        AppDriver.waitFor("kefir removed") { favourites() == setOf(1011L, 1021L) && "Кефир 2,5%" !in AppDriver.texts(main) }
        main.waitForText("Молоко 3,2%")
    }

    /** The seed account's favourites as the server keeps them. */
    private fun favourites(): Set<Long> = AppDriver.server.shop.let { shop ->
        synchronized(shop) { shop.accounts.userByPhone("375291234567")!!.favourites.toSet() }
    }

    private fun openSearch(main: Activity, query: String) {
        main.findViewById<EditText>(R.id.searchInputEditText).tap()
        AppDriver.idle()
        main.type(main.shownViews().filterIsInstance<EditText>().first(), query)
    }

    /** The heart button of the product card that shows this name. */
    private fun Activity.heartOf(name: String): View {
        var card = waitForText(name).parent as View
        while (card.findViewById<View>(R.id.favoriteButton) == null) card = card.parent as View
        return card.findViewById(R.id.favoriteButton)
    }
}
