/*
 * Signs in and drives the profile's E-plus card sheet against the test server's shop. An unknown
 * number is refused, a known one is added, and the saved one is then deleted. Finally a saved bank
 * card is removed from the payment methods sheet. Each step waits for both the views and the
 * account record on the server, because the answers come back asynchronously.
 */
package by.brimedex.edostavka.content

import android.view.View
import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.account.signIn
import by.brimedex.edostavka.content.ContentSteps.sheet
import by.brimedex.edostavka.content.ContentSteps.sheetShown
import by.brimedex.edostavka.content.ContentSteps.tap
import by.brimedex.edostavka.content.ContentSteps.tapEndIcon
import by.brimedex.edostavka.content.ContentSteps.textView
import by.brimedex.edostavka.ui.bottom_sheet.bank_cards.BankCardsResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.card_e_plus.CardEPlusResultFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 28: the E-plus card of the personal data (checked, added, deleted) and the saved bank cards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class CardEPlusTest {

    /**
     * A getter, so every read looks the account up afresh and sees the server's state after the
     * latest step; first throws if no user has this phone.
     */
    private val user get() = AppDriver.server.shop.accounts.users.first { it.phone == "375291234567" }

    @Test
    fun anEPlusCardIsCheckedAddedAndDeletedAndABankCardRemoved() {
        val main = signIn()
        main.click("Анна Иванова")
        main.click("Карта Е-плюс")
        // The sheet is found by its fragment class; it is reassigned later because the sheet
        // opened from the saved number is a new one.
        var sheet = main.sheet(CardEPlusResultFragment::class.java)
        val field = sheet.findViewById<TextInputLayout>(R.id.cardNumberInputLayout)
        val apply = sheet.findViewById<View>(R.id.applyButton)
        assertFalse(sheet.findViewById<View>(R.id.cardAddedSuccessfully).isShown)

        // The harmless mistake: a number no card has.
        main.type(sheet.findViewById<EditText>(R.id.cardNumberInputEditText), "2000000000099")
        // The end icon sends the number for checking, and the answer sets the field's error.
        field.tapEndIcon()
        AppDriver.waitFor("the number to be refused") { field.error?.toString() == "Карта с таким номером не найдена" }
        // After a refusal the apply button stays disabled.
        assertFalse(apply.isEnabled)

        main.type(sheet.findViewById<EditText>(R.id.cardNumberInputEditText), "2000000000017")
        field.tapEndIcon()
        // A known number leaves the field without an error and enables apply, but only apply
        // stores the card on the account.
        sheet.textView("Карта успешно добавлена")
        assertNull(field.error)
        assertTrue(apply.isEnabled)
        apply.tap()
        main.waitForText("2000000000017")
        // Once apply is tapped, the number shows on the page and the server keeps it as the
        // account's discount card.
        assertEquals("2000000000017", user.discountCard)

        main.click("2000000000017")
        sheet = main.sheet(CardEPlusResultFragment::class.java)
        // The sheet opened from the saved number fills its field once the saved card has loaded.
        AppDriver.waitFor("the saved card") { sheet.findViewById<EditText>(R.id.cardNumberInputEditText).text.isNotEmpty() }
        // With the saved number in the field, the end icon followed by apply deletes the card, as
        // the next wait confirms.
        sheet.findViewById<TextInputLayout>(R.id.cardNumberInputLayout).tapEndIcon()
        sheet.findViewById<View>(R.id.applyButton).tap()
        // Deleting both closes the sheet and clears the server's discountCard.
        AppDriver.waitFor("the card to be deleted") { !main.sheetShown(CardEPlusResultFragment::class.java) && user.discountCard == null }
        AppDriver.waitFor("the number to go") { "2000000000017" !in AppDriver.texts(main) }

        main.click("Способы оплаты")
        val cards = main.sheet(BankCardsResultFragment::class.java)
        cards.tap("**1111")
        // Tapping a card opens a confirmation naming it before anything is removed.
        main.waitForText("Карта **1111 будет удалена")
        main.click("Удалить")
        AppDriver.waitFor("the bank card to be removed") { user.cards.isEmpty() && "**1111" !in AppDriver.texts(main) }
        // After the removal the payment methods sheet is still open.
        assertTrue(main.sheetShown(BankCardsResultFragment::class.java))
    }
}
