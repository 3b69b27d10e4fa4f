package by.brimedex.edostavka.content

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.account.signIn
import by.brimedex.edostavka.content.ContentSteps.nextOutsideIntent
import by.brimedex.edostavka.content.ContentSteps.sheet
import by.brimedex.edostavka.content.ContentSteps.shown
import by.brimedex.edostavka.content.ContentSteps.sheetShown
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
        val winners = main.sheet(WinnersBottomSheetFragment::class.java)
        winners.textView("Анна К., +375 29 ***-**-12")
        winners.textView("Игорь П., +375 33 ***-**-48")
        winners.findViewById<View>(R.id.closeButton).tap()
        AppDriver.waitFor("the winners to close") { !main.sheetShown(WinnersBottomSheetFragment::class.java) }

        // An order's code count opens its codes.
        val count = main.shown<TextView>(R.id.gameCodes)
        (count.text as Spanned).getSpans(0, count.text.length, ClickableSpan::class.java).single().onClick(count)
        val codes = main.sheet(WinningCodesBottomSheetFragment::class.java)
        AppDriver.waitFor("the order's code") { AppDriver.texts(main).any { it.matches(Regex("\\d{8}")) } }
        codes.findViewById<View>(R.id.closeButton).tap()

        // The harmless mistake: asking for winning codes when none of the user's codes won.
        main.click("Только выигрышные коды")
        main.waitForText("Выигрышей пока нет")
        main.click("Только выигрышные коды")
        AppDriver.waitFor("the codes to come back") { "Выигрышей пока нет" !in AppDriver.texts(main) && main.shown<TextView>(R.id.gameCodes).isShown }

        main.click("Правила розыгрышей")
        assertEquals(AppDriver.server.url + "/pages/game", nextOutsideIntent().dataString)
    }
}
