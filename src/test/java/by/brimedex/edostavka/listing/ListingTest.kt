/*
 * Drives the whole app through AppDriver and the Screens helpers under Robolectric, on a
 * Russian-locale 400 by 800 dp screen. Each test opens a category row through openCatalog, then
 * works the current page: it taps sort and filter sheets and waits for the page's products or
 * texts. Steps build on each other within a test, so the order of taps matters.
 */
package by.brimedex.edostavka.listing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.listing.Screens.clickInPage
import by.brimedex.edostavka.listing.Screens.clickPlain
import by.brimedex.edostavka.listing.Screens.page
import by.brimedex.edostavka.listing.Screens.pageProducts
import by.brimedex.edostavka.listing.Screens.top
import by.brimedex.edostavka.listing.Screens.waitForPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 4: a category's products page by page, sorted, filtered in the filter sheets and by tags. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru-w400dp-h800dp")
class ListingTest {

    /**
     * Waits for the home prompt before tapping the catalog tab, then waits for each text before
     * clicking it, so no click runs on an unloaded screen.
     */
    private fun openCatalog(category: String, row: String): Activity {
        val main = AppDriver.launch()
        main.waitForText("Укажите адрес доставки")
        main.findViewById<View>(R.id.navigation_catalog).tap()
        main.waitForText(category)
        main.click(category)
        main.waitForText(row)
        main.click(row)
        return main
    }

    /**
     * pageProducts can throw while a page is still being built. runCatching turns that into null,
     * so the wait keeps polling until the exact names in this order appear.
     */
    private fun Activity.waitForProducts(vararg names: String) =
        AppDriver.waitFor("products ${names.toList()}") { runCatching { pageProducts() }.getOrNull() == names.toList() }

    /**
     * Idles after the tap so the sheet's choice is handled before the next step reads the screen.
     */
    private fun Activity.apply() = top(R.id.applyButton).tap().also { AppDriver.idle() }

    @Test
    fun pagesSortPriceFilterAndTag() {
        val main = openCatalog("Молоко, сыр, яйца", "Молоко и сливки")
        // The default order of the Молоко и сливки row.
        main.waitForProducts("Молоко 3,2%", "Молоко 1,5%", "Сливки 10%", "Кефир 2,5%")
        // Switching to another sub-category and back checks that each row loads its own page.
        main.click("Сыры")
        main.waitForProducts("Сыр Российский 45%", "Сыр Моцарелла")
        main.click("Молоко и сливки")
        main.waitForPage("Кефир 2,5%")

        main.page().findViewById<View>(R.id.sortCardView).tap()
        main.clickPlain("Сначала дешевле")
        // Сначала дешевле puts kefir first and cream last.
        main.waitForProducts("Кефир 2,5%", "Молоко 1,5%", "Молоко 3,2%", "Сливки 10%")

        main.clickInPage("Фильтры")
        main.clickPlain("Цена")
        main.type(main.top(R.id.minPriceInputEditText) as EditText, "2")
        // A bound past the range's end is taken back to it.
        main.type(main.top(R.id.maxPriceInputEditText) as EditText, "50")
        // The field shows 2,89, the top of the range, with the Russian comma.
        assertEquals("2,89", (main.top(R.id.maxPriceInputEditText) as TextView).text.toString())
        main.apply()
        // The sheet's button shows how many goods the chosen filters leave.
        main.waitForText("Показать 2 товара")
        main.top(R.id.showGoodsButton).tap()
        main.waitForProducts("Молоко 3,2%", "Сливки 10%")
        // The price chip appears on the page with the bounds that were chosen.
        main.waitForPage("от 2 р. - до 2,89 р.")

        // A tag shows its goods alone: the other filters go.
        main.clickInPage("Новинки")
        main.waitForProducts("Сливки 10%")
    }

    /** Each kind of filter sheet, on the 8 goods of a category: the sheet's button tells how many the listing has. */
    @Test
    fun everyFilterSheetNarrowsTheListing() {
        val main = openCatalog("Молоко, сыр, яйца", "Все товары категории")
        main.waitForPage("Сыр Российский 45%", "Яйца куриные С1, 10 шт")
        main.clickInPage("Фильтры")
        // With nothing chosen, the button counts all 8 goods of the category.
        main.waitForText("Показать 8 товаров")
        // Opens one sheet, taps each value, applies and waits for the count. Choices add up until
        // Сбросить, so Органический продукт narrows the 3 farm goods to 1.
        fun choose(sheet: String, vararg values: String, count: String) {
            main.clickPlain(sheet)
            values.forEach { main.clickPlain(it) }
            main.apply()
            main.waitForText(count)
        }
        choose("Хозяйство", "Фермерское", count = "Показать 3 товара")
        choose("Органический продукт", "Да", count = "Показать 1 товар")
        main.clickPlain("Сбросить")
        main.waitForText("Показать 8 товаров")
        // Two values of one property widen each other, giving 3 goods, unlike filters on different
        // properties.
        choose("Жирность", "45%", "10%", count = "Показать 3 товара")
        main.clickPlain("Сбросить")
        main.clickPlain("Объём, л")
        // A volume of at most 0,9 l, typed with a decimal comma, leaves 2 goods.
        main.type(main.top(R.id.maxPriceInputEditText) as EditText, "0,9")
        main.apply()
        main.waitForText("Показать 2 товара")
        main.clickPlain("Сбросить")
        main.clickPlain("Рейтинг")
        (main.top(R.id.customRatingView) as ViewGroup).getChildAt(3).tap()
        main.apply()
        main.waitForText("Показать 3 товара")
        main.top(R.id.showGoodsButton).tap()
        main.waitForPage("Рейтинг от 4")
    }

    /** A sheet the system recreates has lost the callback its choice goes to: it closes rather than drop the choice. */
    @Test
    fun aRecreatedSheetCloses() {
        var main = openCatalog("Молоко, сыр, яйца", "Молоко и сливки")
        main.waitForPage("Кефир 2,5%")
        main.page().findViewById<View>(R.id.sortCardView).tap()
        main.waitForText("Сначала дешевле")
        // recreate returns the new activity, so main is reassigned before any further use.
        main = AppDriver.recreate()
        main.waitForPage("Кефир 2,5%")
        // Lets the recreated sheet finish closing before the check reads the texts.
        AppDriver.idle()
        assertFalse("Сначала дешевле" in AppDriver.texts(main))
    }
}
