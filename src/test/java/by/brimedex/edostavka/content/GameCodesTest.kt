/*
 * Drives the game codes screen for a signed-in user against AppDriver's test server. It reads the
 * draws, opens and closes the winners sheet, opens each order's codes, toggles the winning-only
 * filter and follows the rules link. Every step waits for a text, a sheet or a row count rather
 * than sleeping. Each sheet or popup is closed before the next lookup, because the view searches
 * span every shown window.
 */
package by.brimedex.edostavka.content

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import by.brimedex.edostavka.AppDriver
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.account.signIn
import by.brimedex.edostavka.content.ContentSteps.nextOutsideIntent
import by.brimedex.edostavka.content.ContentSteps.sheet
import by.brimedex.edostavka.content.ContentSteps.shown
import by.brimedex.edostavka.content.ContentSteps.sheetShown
import by.brimedex.edostavka.content.ContentSteps.shownTextView
import by.brimedex.edostavka.content.ContentSteps.textView
import by.brimedex.edostavka.ui.game_codes.orders_adapter.winning_codes.WinningCodesBottomSheetFragment
import by.brimedex.edostavka.ui.game_codes.winners.WinnersBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 27: game codes for delivered orders, the draws, a past draw's winners and the draw rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class GameCodesTest {

    @Test
    fun gameCodesDrawsAndWinnersAreShown() {
        val main = signIn()
        main.click("Игровые коды")
        main.waitForText("Еженедельный розыгрыш")
        main.waitForText("Суперприз месяца")

        main.click("Результаты розыгрыша")
        // Waits until a WinnersBottomSheetFragment dialog is showing, then searches only inside
        // its window, so names are matched in the sheet and not on the screen behind it.
        val winners = main.sheet(WinnersBottomSheetFragment::class.java)
        winners.textView("Анна К., +375 29 ***-**-12")
        winners.textView("Игорь П., +375 33 ***-**-48")
        winners.findViewById<View>(R.id.closeButton).tap()
        // The sheet dismisses asynchronously, so the test waits for it to go before reading the
        // order rows underneath.
        AppDriver.waitFor("the winners to close") { !main.sheetShown(WinnersBottomSheetFragment::class.java) }

        // The past draw drew one code among the delivered orders: its order shows the winning code and its prize, the other none.
        main.waitForText("Выигрышные коды")
        main.waitForText("Выигрышных кодов нет")
        // Each order row is reached through its gameCodes text view, and the parent counts as the
        // row. The label "Выигрышные коды" or "Выигрышных кодов нет" can then be matched within
        // that one row.
        val rows = main.shownViews().filter { it.id == R.id.gameCodes }.map { it.parent as View }
        assertEquals(2, rows.size)
        // The order with no winning code opens its codes in a WinningCodesBottomSheetFragment.
        rows.single { it.shownTextView("Выигрышных кодов нет") != null }.findViewById<TextView>(R.id.gameCodes).openCodes()
        val codes = main.sheet(WinningCodesBottomSheetFragment::class.java)
        // Waits for any text on the screen to be an eight-digit code.
        AppDriver.waitFor("the order's code") { AppDriver.texts(main).any { it.matches(Regex("\\d{8}")) } }
        codes.findViewById<View>(R.id.closeButton).tap()

        rows.single { it.shownTextView("Выигрышные коды") != null }.findViewById<TextView>(R.id.gameCodes).openCodes()
        // The winning order shows its codes in a popup window instead of a sheet, so the popup is
        // taken as the newest root view known to the window manager.
        val tooltip = WindowManagerGlobal.getInstance().windowViews.last()
        assertEquals("Сертификат на 50 руб.", tooltip.findViewById<TextView>(R.id.priceDescription).text.toString())
        assertTrue(tooltip.findViewById<RecyclerView>(R.id.codesRecyclerView).let { list ->
            list.childCount == 1 && (list.getChildAt(0).findViewById<TextView>(R.id.gamingCode)).text.matches(Regex("\\d{8}")) })
        // A back key, sent as a down and up pair, dismisses the popup; idle lets the dismissal
        // finish before the next click.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) tooltip.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        AppDriver.idle()

        // Only the winning codes: the order that won stays, the other goes.
        main.click("Только выигрышные коды")
        // With the filter on, the losing order's label disappears and one gameCodes row remains; a
        // second tap brings both rows back.
        AppDriver.waitFor("the losing order to go") { "Выигрышных кодов нет" !in AppDriver.texts(main) && main.shownViews().count { it.id == R.id.gameCodes } == 1 }
        main.click("Только выигрышные коды")
        AppDriver.waitFor("both orders to come back") { main.shownViews().count { it.id == R.id.gameCodes } == 2 }

        main.click("Правила розыгрышей")
        // The relative "/pages/game" link is resolved against the test server's URL and handed to
        // another app as ACTION_VIEW.
        assertEquals(AppDriver.server.url + "/pages/game", nextOutsideIntent().dataString)
    }

    /**
     * single() throws if the codes text has no ClickableSpan or more than one, so the link must be
     * the text's only span. Idle afterwards lets the sheet or popup open.
     */
    private fun TextView.openCodes() = (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this).also { AppDriver.idle() }
}
