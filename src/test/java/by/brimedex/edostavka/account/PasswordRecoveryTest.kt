/*
 * Drives password recovery end to end against the in-process shop server. The steps are the
 * recovery form opened from the login screen, phone and surname, an SMS code read back from the
 * server, a new password, and a sign-in with it. Everything up to the sign-in happens on one
 * activity, screen. Only the final sign-in opens a new one. A first request with a surname the
 * seed account lacks must show an error before the right surname is accepted.
 */
package by.brimedex.edostavka.account

import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: password recovery — phone and surname, SMS code, new password, then sign in with it. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {

    @Test
    fun recoversThePasswordAndSignsInWithTheNewOne() {
        val screen = AppDriver.launch().openLogin()
        screen.click("Войти с паролем")
        screen.click("Забыли пароль?")
        screen.waitForText("Восстановление пароля")
        screen.type(screen.findViewById(R.id.phoneInputEditText), "291234567")
        screen.type(screen.findViewById(R.id.lastNameInputEditText), "Петрова")
        screen.click("Получить код")
        screen.waitForText("Имя не совпадает с указанным при регистрации")

        screen.type(screen.findViewById(R.id.lastNameInputEditText), "Иванова")
        screen.click("Получить код")
        // The seed phone is typed without +375, and the confirmation shows the number with its
        // last digits masked.
        screen.waitForText("Код отправлен на номер +375 (29) 123-4*-**")
        // The server keys codes by the full number with 375 in front. !! fails the test if no code
        // was sent.
        screen.type(screen.findViewById(R.id.codeInputEditText), AppDriver.server.smsCode("375291234567")!!)
        screen.click("Далее")
        screen.waitForText("Применить")

        screen.type(screen.findViewById(R.id.newPasswordInputEditText), "Newpass7")
        screen.type(screen.findViewById(R.id.repeatNewPasswordInputEditText), "Newpass7")
        screen.click("Применить")
        screen.waitForText("Пароль изменён")
        screen.click("Войти в аккаунт")

        // Back on the login screen (password mode): the new password signs in.
        screen.type(screen.findViewById<EditText>(R.id.phoneInputEditText), "291234567")
        screen.type(screen.findViewById(R.id.passwordInputEditText), "Newpass7")
        screen.click("Войти")
        // Signing in starts the main activity, so next waits for it to be started rather than
        // reusing screen.
        val main = AppDriver.next()
        main.tab(R.id.navigation_profile)
        main.waitForText("Анна Иванова")
    }
}
