package by.brimedex.edostavka.home

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.back
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.AppDriver.waitForTextContaining
import by.brimedex.edostavka.R
import by.brimedex.edostavka.content.ContentSteps.nextOutsideIntent
import by.brimedex.edostavka.listing.Screens.scrollTo
import by.brimedex.edostavka.listing.Screens.top
import by.brimedex.edostavka.listing.Screens.waitForPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeFormatter
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 2: the home feed's blocks from the server, a category tile's link, and a guest's delivery address. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru-w400dp-h800dp")
class HomeFeedTest {

    /** Picks a suggestion as a tap does: the text is replaced by it, then the listener hears of it. */
    private fun AutoCompleteTextView.pick() {
        AppDriver.waitFor("suggestions for \"$text\"") { (adapter?.count ?: 0) > 0 }
        val item = adapter.getItem(0)
        setText(item.toString())
        onItemClickListener.onItemClick(null, this, 0, 0)
        // The field reads its text half a second after the last change (and then empties the fields after it).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun feedBlocksLinksAndAddress() {
        val main = AppDriver.launch()
        main.waitForText("Укажите адрес доставки")
        val feed = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Blocks in server order: categories, products by tag, time block, recipes, news, text.
        for (text in listOf("Бакалея", "Хиты продаж", "Огурцы гладкие", "Скидки недели заканчиваются", "Омлет с зеленью",
                "Доставка в новые районы", "О доставке")) main.scrollTo(feed, text)

        // A news card opens the site's page in another app: the app does not answer that link itself.
        main.scrollTo(feed, "Доставка в новые районы")
        main.click("Доставка в новые районы")
        val page = nextOutsideIntent()
        assertEquals("https://shop.example/news/1", page.dataString)
        assertNull(main.packageManager.resolveActivity(page, 0))

        // The reviews block's "see all" opens the site's reviews page.
        main.scrollTo(feed, "Отзывы покупателей")
        (main.waitForText("Отзывы покупателей").parent as View).findViewById<View>(R.id.seeAllButton).tap()
        assertEquals("https://shop.example/reviews", nextOutsideIntent().dataString)

        // A category tile opens the category's pages at its first sub-category.
        main.scrollTo(feed, "Молоко, сыр, яйца")
        main.click("Молоко, сыр, яйца")
        main.waitForPage("Кефир 2,5%", "Сливки 10%")
        main.waitForText("Сыры")
        main.back()

        main.scrollTo(feed, "Укажите адрес доставки")
        main.click("Укажите адрес доставки")
        val done = main.top(R.id.doneButton)
        // Nothing picked yet: the sheet does not let the address be saved.
        assertFalse(done.isEnabled)
        (main.top(R.id.placeEditText) as AutoCompleteTextView).apply { main.type(this, "Мин") }.pick()
        (main.top(R.id.streetEditText) as AutoCompleteTextView).apply { main.type(this, "Нем") }.pick()
        assertFalse(done.isEnabled)
        main.type(main.top(R.id.houseEditText) as EditText, "5")
        assertTrue(done.isEnabled)
        done.tap()
        main.waitForText("Минск, ул. Немига, д. 5")
        // The nearest slot of the server's (today's or, late in the day, a later day's) shows beside it.
        val slot = AppDriver.server.shop.slots.earliest()!!
        val hours = DateTimeFormatter.ofPattern("HH:mm").withZone(AppDriver.server.shop.zone)
        main.waitForTextContaining("${hours.format(Instant.ofEpochSecond(slot.start))}-${hours.format(Instant.ofEpochSecond(slot.stop))}")
        main.waitForTextContaining("Доставка ")
    }
}
