/*
 * Opens the profile's certificates screen without signing in. An unknown number is refused with a
 * field error, and a known one shows its balance once its number is checked. Tapping the end icon
 * a second time clears both the field and the result.
 */
package by.brimedex.edostavka.content

import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.content.ContentSteps.shown
import by.brimedex.edostavka.content.ContentSteps.tapEndIcon
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 26: a gift certificate's balance checked by its number. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class CertificatesTest {

    @Test
    fun aCertificateBalanceIsChecked() {
        val main = AppDriver.launch()
        main.tab(R.id.navigation_profile)
        main.click("Сертификаты")
        val field = main.shown<TextInputLayout>(R.id.numberCertificateInputLayout)
        val number = main.shown<EditText>(R.id.numberCertificateInputEditText)

        // The harmless mistake: a number no certificate has.
        main.type(number, "1000200030009999")
        field.tapEndIcon()
        // The refusal arrives asynchronously as the layout's error text, so the test waits for it.
        AppDriver.waitFor("the number to be refused") { field.error?.toString() == "Сертификат не найден" }

        main.type(number, "1000200030004000")
        // Typing a new number drops the earlier error before anything is checked.
        assertNull(field.error)
        field.tapEndIcon()
        main.waitForText("Остаток 50.0")
        // After the check, two of the page's texts equal the entered number.
        assertEquals(2, AppDriver.texts(main).count { it == "1000200030004000" })

        // The end icon now clears the field and the result.
        field.tapEndIcon()
        // The clearing is waited for, not asserted at once.
        AppDriver.waitFor("the field to clear") { number.text.isEmpty() }
        // The balance line goes together with the number.
        assertFalse("Остаток 50.0" in AppDriver.texts(main))
    }
}
