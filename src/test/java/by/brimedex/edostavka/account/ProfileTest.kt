/*
 * Drives one signed-in session through the profile UI: the name and current address shown, a
 * switch of recipient from the address sheet, then personal data and logging out. Each step waits
 * for the text it needs before the next tap, so the order of steps is part of the test.
 */
package by.brimedex.edostavka.account

import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.AppDriver.waitForTextContaining
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: the profile — the user's name and current address, switching the address, logging out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun showsTheUserSwitchesTheAddressAndLogsOut() {
        val main = signIn()
        main.waitForText("Анна Иванова")
        main.waitForText("Минск, пр-т Независимости, д. 10")
        main.settle()

        main.click("Минск, пр-т Независимости, д. 10")
        main.waitForTextContaining("Пётр")
        main.settle()
        main.clickContaining("Пётр")
        main.click("Выбрать")
        // The exact string, with its " ,к. 2" spacing, is the switched recipient's address as the
        // profile shows it.
        main.waitForText("Минск, ул. Сурганова, д. 27 ,к. 2")

        main.click("Анна Иванова")
        main.waitForText("anna@example.com")
        main.settle()
        main.click("Выйти из аккаунта")
        main.waitForText("Войдите, чтобы видеть заказы, бонусы и адреса")
        // The guest text alone does not prove the sign-out, so the test also waits until the name
        // has left every shown text.
        AppDriver.waitFor("the guest's profile") { "Анна Иванова" !in AppDriver.texts(main) }
    }
}
