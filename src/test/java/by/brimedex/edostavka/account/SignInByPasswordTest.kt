/*
 * Submits a wrong password, checks how the form resets after the refusal, then retypes the right
 * one and follows the app into the profile tab. There it checks the signed-in user's name and
 * address.
 */
package by.brimedex.edostavka.account

import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9: sign in by phone and password, from the profile tab. */
@RunWith(RobolectricTestRunner::class)
class SignInByPasswordTest {

    @Test
    fun wrongPasswordIsRefusedThenTheRightOneSignsIn() {
        val login = AppDriver.launch().openLogin()
        login.click("Войти с паролем")
        val password = login.findViewById<EditText>(R.id.passwordInputEditText)
        login.type(login.findViewById(R.id.phoneInputEditText), "291234567")
        login.type(password, "Password2")
        login.click("Войти")
        login.waitForText("Неверный номер телефона или пароль")
        // After the refusal the password field is emptied, so the right password must be typed
        // again.
        assertEquals("", password.text.toString())
        // The get-code button is not clickable once the password form has been refused.
        assertFalse(login.findViewById<android.view.View>(R.id.toGetTheCodeButton).isClickable)

        login.type(password, "Password1")
        login.click("Войти")
        // A successful sign-in starts the main activity, which the test then drives.
        val main = AppDriver.next()
        main.tab(R.id.navigation_profile)
        main.waitForText("Анна Иванова")
        main.waitForText("Минск, пр-т Независимости, д. 10")
    }
}
