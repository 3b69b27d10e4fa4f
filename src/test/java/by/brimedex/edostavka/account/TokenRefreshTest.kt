package by.brimedex.edostavka.account

import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/** The device token behind every call: refreshed on a 401 and the call repeated; a refused refresh signs out. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() {
        val main = signIn()
        main.waitForText("Анна Иванова")
        val session = AppDriver.server.shop.accounts.sessions.single { it.user != null }
        val token = session.token
        synchronized(AppDriver.server.shop) { session.expires = 0 }  // the token runs out

        main.click("Анна Иванова")
        main.waitForText("anna@example.com")
        assertNotEquals(token, session.token)
        assertEquals("375291234567", session.user?.phone)
    }

    @Test
    fun refusedRefreshSignsOutToTheProfileTab() {
        val main = signIn()
        main.waitForText("Анна Иванова")
        main.settle()
        // The server forgets every device (as after its restart): the stored token is unknown, and so is its refresh.
        val port = AppDriver.server.port
        AppDriver.server.stop()
        val server = ShopServer.start(port)
        try {
            main.click("Анна Иванова")
            val profile = AppDriver.next()
            profile.waitForText("Войдите, чтобы видеть заказы, бонусы и адреса")
            assertEquals(R.id.navigation_profile, profile.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navView).selectedItemId)
        } finally {
            server.stop()
        }
    }
}
