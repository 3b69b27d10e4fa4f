/*
 * Signs in, opens the promo codes list and checks how each code's state shows. An expired code
 * must have no visible copy button. A valid code copies only its bare code to the system clipboard
 * and shows a toast. The row helper ties a code's text label to that row's copy button.
 */
package by.brimedex.edostavka.content

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.account.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 25: the user's promo codes with their state; a valid one is copied for checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class PromoCodesTest {

    /**
     * Climbs from a text view to the first ancestor that contains a copyButton, and takes that
     * ancestor as the code's row.
     */
    private fun View.row(): View {
        var row = this
        while (row.findViewById<View>(R.id.copyButton) == null) row = row.parent as View
        return row
    }

    @Test
    fun promoCodesAreListedAndAValidOneIsCopied() {
        val main = signIn()
        main.click("Промокоды")
        main.waitForText("3 промокода")
        // The harmless mistake: an expired code offers nothing to copy.
        val expired = main.waitForText("OLDCODE (Срок действия истёк)").row()
        main.waitForText("Истёк")
        // The expired row still holds the button in its layout, but the button must not be shown.
        assertFalse(expired.findViewById<View>(R.id.copyButton).isShown)

        val copy = main.waitForText("SALE10 (Скидка 10% на заказ от 30 руб.)").row().findViewById<View>(R.id.copyButton)
        assertTrue(copy.isShown)
        copy.tap()
        AppDriver.idle()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds only the code, not the description shown beside it in the row.
        assertEquals("SALE10", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Код скопирован", ShadowToast.getTextOfLatestToast())
    }
}
