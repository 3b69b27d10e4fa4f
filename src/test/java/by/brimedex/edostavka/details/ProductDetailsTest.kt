package by.brimedex.edostavka.details

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.viewpager.widget.ViewPager
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownText
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.orders.OrdersDriver.backOnSheet
import by.brimedex.edostavka.ui.details_image.DetailsImageActivity
import by.brimedex.edostavka.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 5: the product card opened from search, with everything a shopper reads and taps on it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ProductDetailsTest {

    @Test
    fun productCardShowsPhotosFactsReviewsAndSuggestions() {
        val main = openProduct("Молоко", "Молоко 3,2%")
        main.waitForText("Молоко 3,2% 1 л")
        for (text in listOf("4.3 (3)", "Вариант", "1,5%", "Энергетическая ценность", "58 ккал", "Арт. 1011",
            "Вкусное молоко, берём постоянно.", "Все товары бренда Молочный край", "Похожие товары")) main.waitForText(text)

        // The description stays folded until its row is tapped.
        assertFalse("Пастеризованное молоко." in AppDriver.texts(main))
        main.last(R.id.moreTableRow).tap()
        main.waitForText("Пастеризованное молоко.")
        main.waitForText("7 суток при +2…+6 °C")

        // All reviews open in their own sheet.
        main.last(R.id.feedbackSize).tap()
        main.waitForText("Оценки и отзывы")
        main.waitForText("3 отзыва")
        main.backOnSheet()

        // The second photo opens the image viewer on that photo.
        val viewer = started { (main.last(R.id.pager) as ViewPager).getChildAt(1).tap() }
        assertEquals(DetailsImageActivity::class.java.name, viewer.component?.className)
        AppDriver.start(viewer).run {
            val pager = findViewById<ViewPager>(R.id.pager)
            assertEquals(1, pager.currentItem)
            assertEquals(2, pager.adapter!!.count)
            finish()
        }
        AppDriver.current = main

        // Share hands the product's page to the system's chooser.
        val share = started { main.last(R.id.downloadActionButton).tap() }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("Молоко 3,2%", share.getStringExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        assertEquals("https://shop.example/product/1011", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Mistake: a favourite needs an account, so a guest is sent to sign in.
        val login = started { main.last(R.id.favoriteActionButton).tap() }
        assertEquals(LoginActivity::class.java.name, login.component?.className)

        // The second wholesale tier puts 10 bottles in the basket; the card, loaded again, shows that tier.
        (main.last(R.id.spinner) as Spinner).apply { performClick(); setSelection(1) }
        main.waitForText("10 шт")
        main.click("1,5%")
        main.waitForText("Молоко 1,5% 1 л")
        main.click("3,2%")
        main.waitForText("Молоко 3,2% 1 л")
        main.waitForText("10 шт")
        assertEquals(1, (main.last(R.id.spinner) as Spinner).selectedItemPosition)

        // Another variant reloads the card; a suggested product opens its own card.
        main.click("1,5%")
        main.waitForText("Молоко 1,5% 1 л")
        main.clickLast("Кефир 2,5%")
        main.waitForText("Кефир 2,5% 0,9 л")
        main.waitForText("-17.0%")
    }

    @Test
    fun soldOutProductOffersAnaloguesInsteadOfTheBasket() {
        val main = openProduct("Багет", "Багет французский")
        main.waitForText("Багет французский 250 г")
        AppDriver.waitFor("the sold-out basket button") { main.shownViews().any { it.id == R.id.goodsAreOver } }
        assertFalse("В корзину" in AppDriver.texts(main))
        main.last(R.id.goodsAreOver).tap()
        // The analogues sheet comes on top of the card's own suggestions.
        AppDriver.waitFor("the analogues sheet") { AppDriver.texts(main).count { it == "Похожие товары" } == 2 }
        main.waitForText("Хлеб Бородинский")
    }

    private fun openProduct(query: String, name: String): Activity {
        val main = AppDriver.launch()
        main.findViewById<EditText>(R.id.searchInputEditText).tap()
        main.type(main.waitForSearchField(), query)
        main.click(name)
        return main
    }

    private fun Activity.waitForSearchField(): EditText {
        var field: EditText? = null
        AppDriver.waitFor("the search field") { field = shownViews().filterIsInstance<EditText>().firstOrNull(); field != null }
        return field!!
    }

    /** The view with this id in the window on top (the product card is a sheet over the search screen). */
    private fun Activity.last(id: Int): View = shownViews().last { it.id == id }

    private fun Activity.clickLast(text: String) {
        waitForText(text)
        var view: View = shownViews().filterIsInstance<android.widget.TextView>().last { it.shownText() == text }
        while (!view.isClickable) view = view.parent as View
        view.tap()
    }

    /** The intent the app starts while [action] runs. */
    private fun started(action: () -> Unit): Intent {
        val app = shadowOf(AppDriver.context as android.app.Application)
        while (app.nextStartedActivity != null) Unit
        action()
        var intent: Intent? = null
        AppDriver.waitFor("an activity to be started") { intent = app.nextStartedActivity; intent != null }
        return intent!!
    }
}
