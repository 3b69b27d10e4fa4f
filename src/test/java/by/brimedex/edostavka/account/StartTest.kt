/*
 * The first test starts a guest on the home feed and adds a product from it to the basket. It then
 * checks the basket badge and walks every bottom-bar tab; the favourites tab sends the guest to
 * the login activity. The second test points the app at a port where nothing listens, checks the
 * splash error, then starts a server on that same port and retries.
 */
package by.brimedex.edostavka.account

import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.ui.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServer

/** Job 1: the start — splash, main screen, bottom bar tabs with their data, basket badge; splash error and retry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1500dp")
class StartTest {

    @Test
    fun startsOnHomeAndEachTabShowsItsScreen() {
        val main = AppDriver.launch()
        val nav = main.findViewById<BottomNavigationView>(R.id.navView)
        main.waitForText("Хиты продаж")
        main.waitForText("Огурцы гладкие")
        // A badge that exists but is hidden counts as no badge, so the basket starts empty.
        assertEquals(null, nav.getBadge(R.id.navigation_basket)?.takeIf { it.isVisible })

        // The first product of the home feed into the basket: the basket tab gets a badge and the basket's total.
        main.shownViews().first { it.id == R.id.isBasketImage }.tap()
        // The badge must be visible and show exactly 1 after the single tap.
        AppDriver.waitFor("the basket badge") { nav.getBadge(R.id.navigation_basket)?.let { it.isVisible && it.number == 1 } == true }
        // The basket tab's title carries the basket total, which ends in " р".
        assertTrue(nav.menu.findItem(R.id.navigation_basket).title!!.endsWith(" р"))

        main.tab(R.id.navigation_catalog)
        // The catalog check also waits for the home text to go, so stale home views cannot pass
        // it.
        AppDriver.waitFor("the catalog") { AppDriver.texts(main).let { "Бакалея" in it && "Хиты продаж" !in it } }

        main.tab(R.id.navigation_basket)
        main.waitForText("Огурцы гладкие 1 кг")
        main.waitForText("Оформить заказ")

        main.tab(R.id.navigation_profile)
        main.waitForText("Войдите, чтобы видеть заказы, бонусы и адреса")

        // Favourites are for signed-in users: a guest is sent to the login screen.
        main.tab(R.id.navigation_favorite)
        val login = AppDriver.next()
        assertTrue(login is LoginActivity)
        login.waitForText("Войти с паролем")
    }

    @Test
    fun splashShowsTheErrorWhileTheServerIsDownAndRetries() {
        // Port 0 picks a free port, and the socket is closed at once, so connections to it are
        // refused.
        val port = ServerSocket(0).use { it.localPort }
        // The test relies on the app reading these properties as the base URLs for its API and log
        // calls.
        System.setProperty("edostavka.api.url", "http://localhost:$port")
        System.setProperty("edostavka.logs.url", "http://localhost:$port")
        // The package's launch intent starts the app from its splash screen.
        val splash = AppDriver.start(AppDriver.context.packageManager.getLaunchIntentForPackage(AppDriver.context.packageName)!!)
        splash.waitForText("Нет соединения")
        splash.waitForText("Проверьте подключение к интернету и попробуйте снова")

        // The server starts only after the error is shown. The finally block stops it even when
        // the retry fails.
        val server = ShopServer.start(port)
        try {
            splash.click("Повторить")
            val main = AppDriver.next()
            main.waitForText("Хиты продаж")
        } finally {
            server.stop()
        }
    }
}
