package by.brimedex.edostavka.addresses

import android.app.Activity
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.AppDriver.waitForTextContaining
import by.brimedex.edostavka.R
import by.brimedex.edostavka.account.signIn
import by.brimedex.edostavka.orders.OrdersDriver
import by.brimedex.edostavka.orders.OrdersDriver.hasText
import by.brimedex.edostavka.orders.OrdersDriver.pick
import by.brimedex.edostavka.orders.OrdersDriver.popupButton
import by.brimedex.edostavka.orders.OrdersDriver.row
import by.brimedex.edostavka.orders.OrdersDriver.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 29, recipients and temporary addresses: add (locality and street search), also a user's first, choose, delete,
 * edit; a guest's address. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1500dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecipientsTest {
    @Test
    fun recipients() {
        val main = signIn()
        main.tab(R.id.navigation_profile)
        main.shown(R.id.addressLayout).tap()
        main.addRecipient("anna@example.com")

        // Choosing another recipient.
        main.row("Пётр").tap()
        main.click("Выбрать")
        main.waitForTextContaining("ул. Сурганова, д. 27")

        // Deleting one and editing another through a row's menu.
        main.shown(R.id.addressLayout).tap()
        main.row("Олег").findViewById<android.view.View>(R.id.popupMenuButton).tap()
        popupButton(R.id.removeButton)
        AppDriver.waitFor("Олег deleted") { !main.hasText("Олег, +375 44 555-66-77") }
        main.row("Пётр").findViewById<android.view.View>(R.id.popupMenuButton).tap()
        popupButton(R.id.editButton)
        main.waitForText("Применить")
        main.type(main.shown(R.id.houseEditText) as EditText, "29")
        main.click("Применить")
        main.waitForText("Минск, ул. Сурганова, д. 29 ,к. 2 ,п. 2 ,кв. 14")
        val user = AppDriver.server.shop.accounts.userByPhone(OrdersDriver.PHONE)!!
        assertEquals(listOf("Анна", "Пётр"), user.recipients.map { it.name2 })
    }

    /** A user with no recipients and no current address adds a first one from the empty list. */
    @Test
    fun firstRecipient() {
        val main = signIn("337778899", "Secret123", "Игорь Петров")
        main.shown(R.id.addressLayout).tap()
        main.waitForText("У вас пока нет адресов")
        main.addRecipient("Игорь")
    }

    /** From the recipients sheet: adds Олег at Боровляны, ул. Лесная, д. 7 through the form, which starts from the
     * user's own data (shown as [prefilled]); the new recipient is then the profile's current address. */
    private fun Activity.addRecipient(prefilled: String) {
        click("Добавить адрес")
        waitForText(prefilled)
        type(shown(R.id.nameEditText) as EditText, "Олег")
        type(shown(R.id.phoneNumberEditText) as EditText, "+375 (44) 555-66-77")
        type(shown(R.id.placeEditText) as EditText, "Бор")
        pick(shown(R.id.placeEditText) as AutoCompleteTextView, "Боровляны")
        type(shown(R.id.streetEditText) as EditText, "Лес")
        pick(shown(R.id.streetEditText) as AutoCompleteTextView, "ул. Лесная")
        assertFalse(shown(R.id.addButton).isClickable)  // no house number yet
        type(shown(R.id.houseEditText) as EditText, "7")
        shown(R.id.addButton).tap()
        waitForText("Олег, +375 44 555-66-77")
        AppDriver.waitFor("the new recipient as the profile's address") {
            (shown(R.id.address) as TextView).text.toString() == "Боровляны, ул. Лесная, д. 7"
        }
    }

    @Test
    fun temporaryAddress() {
        val main = AppDriver.launch()
        main.waitForText("Главная")
        main.shown(R.id.addressLayout).tap()
        main.waitForText("Войти или зарегистрироваться")
        main.type(main.shown(R.id.placeEditText) as EditText, "Гом")
        main.pick(main.shown(R.id.placeEditText) as AutoCompleteTextView, "Гомель")
        main.type(main.shown(R.id.streetEditText) as EditText, "Сов")
        main.pick(main.shown(R.id.streetEditText) as AutoCompleteTextView, "ул. Советская")
        main.type(main.shown(R.id.houseEditText) as EditText, "12")
        main.click("Готово")
        main.waitForTextContaining("ул. Советская, д. 12")  // the home screen delivers there now
    }
}
