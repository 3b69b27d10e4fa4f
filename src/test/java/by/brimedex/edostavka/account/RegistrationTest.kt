/*
 * Registration goes through the full form twice. The first submit has mismatched passwords and
 * must stop before any SMS is requested. The second submit gets the code from the test server and
 * signs in. The second test submits a phone that is already registered and checks which field gets
 * marked.
 */
package by.brimedex.edostavka.account

import android.widget.CheckBox
import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: registration — form, consent to the personal-data terms, SMS code, then signed in. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @Test
    fun registersAfterTheConsentAndTheSmsCode() {
        val screen = AppDriver.launch().openLogin()
        screen.clickLink("Зарегистрироваться")
        screen.waitForText("Создать аккаунт")
        // The phone is typed without the country code; the server stores it as 375441112233.
        screen.type(screen.findViewById<EditText>(R.id.phoneNumberEditText), "441112233")
        screen.type(screen.findViewById(R.id.lastNameEditText), "Сидоров")
        screen.type(screen.findViewById(R.id.firstNameEditText), "Олег")
        screen.type(screen.findViewById(R.id.passwordEditText), "Qwerty12")
        // The repeated password differs on purpose, so that the first submit fails.
        screen.type(screen.findViewById(R.id.repeatPasswordEditText), "Qwerty13")

        // Ticking the terms opens the consent sheet; the box is ticked only once the user agrees there.
        val terms = screen.findViewById<CheckBox>(R.id.termsOfUseCheckBox)
        terms.tap()
        screen.waitForText("* Согласие на обработку персональных данных для выполнения заказов")
        screen.click("Выбрать все")
        screen.click("Согласен")
        assertTrue(terms.isChecked)

        screen.click("Создать аккаунт")
        screen.waitForText("Пароли не совпадают")
        // The password mismatch is caught before any request, so the test server holds no code for
        // this number.
        assertEquals(null, AppDriver.server.smsCode("375441112233"))

        screen.type(screen.findViewById(R.id.repeatPasswordEditText), "Qwerty12")
        screen.click("Создать аккаунт")
        screen.waitForText("Код отправлен на номер +375 (44) 111-2*-**")
        // The code is read back from the test server; if no code was sent, the !! throws and the
        // test fails.
        screen.type(screen.findViewById(R.id.codeInputEditText), AppDriver.server.smsCode("375441112233")!!)
        screen.click("Войти")

        // Signing in opens a new activity, and the test continues in that activity.
        val main = AppDriver.next()
        main.tab(R.id.navigation_profile)
        main.waitForText("Олег Сидоров")
    }

    @Test
    fun takenPhoneIsRefusedAndItsFieldMarked() {
        val screen = AppDriver.launch().openLogin()
        screen.clickLink("Зарегистрироваться")
        // This number already belongs to an account on the test server; RecipientsTest signs in
        // with it.
        screen.type(screen.findViewById<EditText>(R.id.phoneNumberEditText), "337778899")
        screen.type(screen.findViewById(R.id.lastNameEditText), "Петров")
        screen.type(screen.findViewById(R.id.firstNameEditText), "Игорь")
        screen.type(screen.findViewById(R.id.passwordEditText), "Qwerty12")
        screen.type(screen.findViewById(R.id.repeatPasswordEditText), "Qwerty12")
        screen.findViewById<CheckBox>(R.id.termsOfUseCheckBox).tap()
        screen.waitForText("* Согласие на обработку персональных данных для выполнения заказов")  // the terms have loaded
        screen.click("Выбрать все")
        screen.click("Согласен")
        screen.click("Создать аккаунт")
        screen.waitForText("Пользователь с таким номером уже зарегистрирован")
        // The phone field's error is a single space. The field is marked, but its message is shown
        // elsewhere, and the other fields are left without errors.
        assertEquals(" ", screen.findViewById<TextInputLayout>(R.id.phoneNumberTextInput).error)
        assertEquals(null, screen.findViewById<TextInputLayout>(R.id.lastNameTextInput).error)
    }
}
