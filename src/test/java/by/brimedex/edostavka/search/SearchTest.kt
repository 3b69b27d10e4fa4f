package by.brimedex.edostavka.search

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.ui.listing.view_pager.AdapterListingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 6: search from the home screen — suggestions while typing, results, the kept history, category results. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SearchTest {

    @Test
    fun suggestionsResultsHistoryAndCategoryResults() {
        val main = AppDriver.launch()
        openSearch(main)

        // Mistakes: two letters are too few to ask the server, and a misspelt word finds nothing.
        main.type(field(main), "Мо")
        main.waitForText("Бакалея")
        assertFalse("молоко" in AppDriver.texts(main))
        main.type(field(main), "Малако")
        main.waitForText("По вашему запросу ничего не найдено")

        // Suggestions as the user types: phrases, categories, tags, brands and products.
        main.type(field(main), "Молоко")
        for (text in listOf("молоко сыры", "Молоко и сливки", "Хиты продаж", "Молочный край", "Молоко 3,2%")) main.waitForText(text)

        // The search key shows the results and keeps the query in the history.
        field(main).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        main.waitForText("Результаты поиска")
        main.waitForText("Сыр Моцарелла")
        main.click("Отмена")
        search(main, "Сыр")

        openSearch(main)
        main.waitForText("Очистить")
        AppDriver.waitFor("the history, newest first") { historyOf(main) == listOf("Сыр", "Молоко") }
        (main.waitForText("Сыр").parent as View).findViewById<View>(R.id.closeImage).tap()
        AppDriver.waitFor("one query deleted") { historyOf(main) == listOf("Молоко") }

        // A query from the history is searched again; the clear button empties the history.
        main.click("Молоко")
        main.waitForText("молоко сыры")
        main.type(field(main), "")
        main.click("Очистить")
        AppDriver.waitFor("the history cleared") { historyOf(main).isEmpty() && "Бакалея" in AppDriver.texts(main) }

        // The results' category filter keeps the chosen category's products.
        main.type(field(main), "Хлеб")
        field(main).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        main.waitForText("Батон нарезной")
        main.click("Категория")
        main.click("Выпечка")
        main.click("Применить")
        main.waitForText("Круассан с шоколадом")
        AppDriver.waitFor("other categories filtered out") { "Батон нарезной" !in AppDriver.texts(main) }
        main.click("Отмена")
        openSearch(main)

        // Category results: a suggested phrase narrows the results, the category filter narrows them again,
        // and a suggested category opens its listing.
        main.type(field(main), "Молоко")
        main.click("молоко сыры")
        main.waitForText("Сыр Российский 45%")
        assertFalse("Молоко 3,2%" in AppDriver.texts(main))
        main.type(field(main), "Молоко")
        main.click("Молоко и сливки")
        val listing = AppDriver.next()
        assertEquals(AdapterListingActivity::class.java, listing.javaClass)
        listing.waitForText("Молоко 1,5%")
    }

    private fun openSearch(main: Activity) {
        main.findViewById<EditText>(R.id.searchInputEditText).tap()
        AppDriver.waitFor("the search screen") { main.findViewById<View>(R.id.cancelButton)?.isShown == true }
    }

    private fun search(main: Activity, query: String) {
        openSearch(main)
        main.type(field(main), query)
        field(main).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        main.waitForText("Результаты поиска")
        main.click("Отмена")
    }

    private fun field(main: Activity): EditText = main.shownViews().filterIsInstance<EditText>().first()

    private fun historyOf(main: Activity): List<String> = main.shownViews().filter { it.id == R.id.closeImage }
        .map { ((it.parent as View).findViewById<android.widget.TextView>(R.id.name)).text.toString() }
}
