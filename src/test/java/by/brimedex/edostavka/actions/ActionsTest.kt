package by.brimedex.edostavka.actions

import android.view.View
import android.widget.TextView
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownText
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.waitForText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 18: promotions — the list with its tags, and a promotion's products with their filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ActionsTest {

    @Test
    fun promotionsListAndAPromotionsProductsWithFilters() {
        val main = AppDriver.launch()
        main.click("Акции")
        for (title in listOf("Скидки недели", "Всё для завтрака", "Бесплатная доставка от 80 руб.", "Молочная неделя")) main.waitForText(title)

        // A tag keeps its own promotions.
        main.click("Сервис")
        AppDriver.waitFor("the service promotions") { "Скидки недели" !in AppDriver.texts(main) }
        main.waitForText("Бесплатная доставка от 80 руб.")
        main.click("Все")

        // A promotion over its own products (local property) lists them.
        main.click("Молочная неделя")
        main.waitForText("Сыр Моцарелла")
        // Its brand filter keeps that brand's products.
        main.filter("Бренд", "Фермерская лавка", "Показать 2")
        main.waitForText("Яйца куриные С1, 10 шт")
        AppDriver.waitFor("other brands filtered out") { "Сыр Моцарелла" !in AppDriver.texts(main) }
        main.onBackPressedCompat()

        // A promotion over a product set, narrowed to one category.
        main.click("Скидки недели")
        main.waitForText("Сёмга филе")
        main.click("Категория")
        main.click("Хлеб и выпечка")
        main.click("Применить")
        main.waitForText("Круассан с шоколадом")
        AppDriver.waitFor("other categories filtered out") { "Сёмга филе" !in AppDriver.texts(main) }

        // Mistake: a filter no product on sale matches; the empty list offers to drop the filters.
        main.filter("Органический продукт", "Да", "Показать 0")
        main.waitForText("По вашему запросу ничего не найдено")
        main.click("Сбросить фильтры")
        main.waitForText("Сёмга филе")
        main.waitForText("Томаты розовые")
    }

    /** Chooses one value of one filter in the filter sheet and shows the products once the sheet counts them. */
    private fun android.app.Activity.filter(name: String, value: String, count: String) {
        click("Фильтры")
        click(name)
        clickLast(value)
        clickLast("Применить")
        AppDriver.waitFor("the filter sheet's count") { shownViews().filterIsInstance<TextView>().any { it.shownText().startsWith(count) } }
        clickLast(shownViews().filterIsInstance<TextView>().first { it.shownText().startsWith(count) }.shownText())
    }

    private fun android.app.Activity.onBackPressedCompat() {
        (this as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
    }

    /** Clicks the last shown view with this text (the sheet on top). */
    private fun android.app.Activity.clickLast(text: String) {
        waitForText(text)
        var view: View = shownViews().filterIsInstance<TextView>().last { it.shownText() == text }
        while (!view.isClickable) view = view.parent as View
        view.tap()
        AppDriver.idle()
    }
}
