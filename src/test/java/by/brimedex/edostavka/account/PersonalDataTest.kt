/*
 * Runs the personal data screen of a signed-in seed account through its sheets against the shop
 * server. It covers editing data with a new phone confirmed by SMS, giving and declining consents,
 * recreating the activity over an open sheet, declining the shop service, changing the password
 * and deleting the account. Every test begins with openPersonalData and then acts through the
 * AccountSteps sheet helpers. Those helpers wait for a view on the last open dialog and tap it
 * only once it is enabled. Results on the server side are read from AppDriver.server: SMS codes
 * are taken from it, and the stored password and the removed account are checked directly in its
 * account store.
 */
package by.brimedex.edostavka.account

import android.app.Activity
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.AppDriver.waitForTextContaining
import by.brimedex.edostavka.R
import by.brimedex.edostavka.ui.splash.SplashActivity
import android.view.View
import android.widget.EditText
import by.brimedex.edostavka.AppDriver.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14: personal data — change (a new phone confirmed by SMS), agreements, decline a service, change the
 * password, delete the account. */
@RunWith(RobolectricTestRunner::class)
class PersonalDataTest {

    /**
     * Tapping the user's name on the profile tab opens the data screen. The e-mail appearing shows
     * it loaded, and settle waits out any spinner before the test taps anything.
     */
    private fun openPersonalData(): Activity = signIn().apply {
        click("Анна Иванова")
        waitForText("anna@example.com")
        settle()
    }

    /** The consent sheet of the declined service, all its targets chosen, then its sheet of personal data. */
    private fun Activity.openAgreementPersonalDataSheet() {
        click("Дать согласие")
        waitForText("Согласие Рекламные игры")
        tapInSheet(R.id.allCheckBox)
        tapInSheet(R.id.furtherButton)
        // The surname appearing shows that the personal data sheet followed the consent sheet.
        waitForText("Иванова")
    }

    @Test
    fun changesTheDataWithTheNewPhoneConfirmedBySms() {
        val screen = openPersonalData()
        screen.click("Изменить")
        screen.waitForText("Сергеевна")
        // An address without a domain part is refused with a message, and the sheet stays open for
        // the corrected entry.
        screen.typeInSheet(R.id.emailInputEditText, "anna@example")
        screen.tapInSheet(R.id.applyButton)
        screen.waitForText("Введите корректный адрес почты")

        screen.typeInSheet(R.id.emailInputEditText, "anna@mail.example")
        // Changing the phone makes apply ask for an SMS code sent to 375447654321 instead of
        // saving straight away.
        screen.typeInSheet(R.id.phoneInputEditText, "447654321")
        screen.tapInSheet(R.id.applyButton)
        screen.waitForText("Код отправлен на номер +375 (44) 765-4*-**")
        screen.typeInSheet(R.id.codeInputEditText, AppDriver.server.smsCode("375447654321")!!)
        screen.tapInSheet(R.id.applyButton)
        // Once the code is accepted, the screen shows the new phone, formatted with spaces, and
        // the new address.
        screen.waitForText("+375 44 765-43-21")
        screen.waitForText("anna@mail.example")
    }

    @Test
    fun givesAnAgreementAndDeclinesAService() {
        val screen = openPersonalData()
        screen.waitForText("Рекламные игры")
        screen.openAgreementPersonalDataSheet()
        // The second further tap on the personal data sheet sends the agreement. The test waits
        // until the "Дать согласие" prompt is gone.
        screen.tapInSheet(R.id.furtherButton)
        AppDriver.waitFor("the agreement given") { "Дать согласие" !in AppDriver.texts(screen) }
        // The names went back unchanged with the agreement.
        screen.waitForText("Иванова Анна")

        screen.click("Рассылки")
        screen.click("Отказаться от услуги")
        screen.tapInSheet(R.id.declineServiceForever)
        // After only the first decline option the button still refuses taps. Ticking
        // declineAllGameCodes as well is what lets tapInSheet press it.
        assertFalse(screen.inSheet<View>(R.id.declineBtn).isEnabled)
        screen.tapInSheet(R.id.declineAllGameCodes)
        screen.tapInSheet(R.id.declineBtn)
        AppDriver.waitFor("the service declined") { "Дать согласие" in AppDriver.texts(screen) }
        val texts = AppDriver.texts(screen)
        // In view order, "Рассылки" now comes after "Нет согласия", so the declined service is
        // listed in that section.
        assertTrue(texts.indexOf("Рассылки") > texts.indexOf("Нет согласия"))
    }

    @Test
    fun aRecreatedAgreementSheetCloses() {
        openPersonalData().openAgreementPersonalDataSheet()
        // recreate rebuilds the activity as a configuration change does. Even though fragments
        // come back from saved state, the consent sheet must not be shown once the looper has run.
        val screen = AppDriver.recreate()
        screen.waitForText("Дать согласие")
        AppDriver.idle()
        assertFalse("Согласие Рекламные игры" in AppDriver.texts(screen))
    }

    @Test
    fun decliningTheShopLogsOutAndTheNextSignInAsksForTheConsent() {
        val screen = openPersonalData()
        screen.click("Интернет-магазин")
        screen.click("Отказаться от услуги")
        screen.tapInSheet(R.id.declineServiceForever)
        screen.tapInSheet(R.id.declineAllGameCodes)
        screen.tapInSheet(R.id.declineBtn)
        // Declining the shop service signs the user out, so the profile tab shows the guest
        // prompt.
        screen.waitForText("Войдите, чтобы видеть заказы, бонусы и адреса")

        val login = screen.openLogin()
        login.click("Войти с паролем")
        login.type(login.findViewById<EditText>(R.id.phoneInputEditText), "291234567")
        login.type(login.findViewById(R.id.passwordInputEditText), "Password1")
        login.click("Войти")
        // The next password sign-in stops at a consent sheet listing the required target. Choosing
        // all and agreeing is what lets the main screen open.
        login.waitForText("* Согласие на обработку персональных данных для выполнения заказов")
        login.click("Выбрать все")
        login.click("Согласен")
        val main = AppDriver.next()
        main.tab(R.id.navigation_profile)
        main.waitForText("Анна Иванова")
    }

    @Test
    fun changesThePasswordAfterAWrongCurrentOne() {
        val screen = openPersonalData()
        screen.click("Изменить пароль")
        screen.typeInSheet(R.id.currentPasswordEditText, "Password2")
        screen.typeInSheet(R.id.newPasswordInputEditText, "Better123")
        screen.typeInSheet(R.id.repeatNewPasswordInputEditText, "Better123")
        screen.tapInSheet(R.id.applyButton)
        // A wrong current password gives an error and keeps the sheet open. Only that field is
        // retyped, and the new password fields keep their text.
        screen.waitForText("Текущий пароль введён неверно")

        screen.typeInSheet(R.id.currentPasswordEditText, "Password1")
        screen.tapInSheet(R.id.applyButton)
        screen.waitForText("Пароль изменён")
        // The change is confirmed in the server's account store, not only by the message shown.
        assertEquals("Better123", AppDriver.server.shop.accounts.userByPhone("375291234567")!!.password)
    }

    @Test
    fun deletesTheAccountAfterTheTermsThePasswordAndTheSmsCode() {
        val screen = openPersonalData()
        screen.click("Удалить аккаунт")
        screen.waitForText("Вы уверены, что хотите удалить аккаунт?")
        screen.tapInSheet(R.id.checkBoxFirst)
        screen.tapInSheet(R.id.checkBoxSecond)
        screen.tapInSheet(R.id.furtherButton)
        screen.typeInSheet(R.id.phoneInputEditText, "291234567")
        screen.typeInSheet(R.id.lastNameInputEditText, "Петрова")
        screen.typeInSheet(R.id.passwordEditText, "Password1")
        screen.tapInSheet(R.id.furtherButton)
        // The wrong surname is rejected first. Then, with the right surname, the wrong password is
        // rejected. Only the fully correct form leads to the SMS code.
        screen.waitForText("Фамилия не совпадает с фамилией в профиле")

        screen.typeInSheet(R.id.lastNameInputEditText, "Иванова")
        screen.typeInSheet(R.id.passwordEditText, "Password2")
        screen.tapInSheet(R.id.furtherButton)
        screen.waitForText("Неверный пароль")

        screen.typeInSheet(R.id.passwordEditText, "Password1")
        screen.tapInSheet(R.id.furtherButton)
        screen.waitForTextContaining("Код отправлен на номер +375 (29) 123-4*-**")
        screen.typeInSheet(R.id.codeInputEditText, AppDriver.server.smsCode("375291234567")!!)
        // Removing the account restarts the app, so the next started activity must be the splash
        // screen.
        screen.tapInSheet(R.id.removeAccountButton)

        // The app starts over from the splash screen as a guest; the account is gone.
        assertTrue(AppDriver.next() is SplashActivity)
        // The server no longer has an account for the seed phone.
        assertEquals(null, AppDriver.server.shop.accounts.userByPhone("375291234567"))
        // After the splash screen the main screen opens, and the profile tab shows the guest
        // prompt.
        val main = AppDriver.next()
        main.tab(R.id.navigation_profile)
        main.waitForText("Войдите, чтобы видеть заказы, бонусы и адреса")
    }
}
