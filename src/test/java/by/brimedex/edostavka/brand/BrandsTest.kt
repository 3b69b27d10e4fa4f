package by.brimedex.edostavka.brand

import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.listing.Screens.clickPlain
import by.brimedex.edostavka.listing.Screens.plain
import by.brimedex.edostavka.listing.Screens.top
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 19: the brands list and a brand's page with its products, narrowed to one of its categories. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru-w400dp-h800dp")
class BrandsTest {

    @Test
    fun brandsListAndABrandsProducts() {
        val main = AppDriver.launch()
        main.waitForText("Укажите адрес доставки")
        main.click("Бренды")
        main.waitForText("8 брендов")
        main.waitForText("Старый мост")
        main.click("Молочный край")
        main.waitForText("6 товаров")
        main.waitForText("Молоко, сыры и сливки из свежего сырья.")
        AppDriver.waitFor("the brand's goods") { AppDriver.texts(main).map(::plain).contains("Молоко 3,2%") }

        main.click("Категория")
        val search = main.top(R.id.searchInputEditText) as EditText
        // A word none of the brand's categories has leaves nothing to tick.
        main.type(search, "Хлеб")
        AppDriver.waitFor("the list to empty") { "Молоко и сливки" !in AppDriver.texts(main) }
        assertFalse("Сыры" in AppDriver.texts(main))
        main.type(search, "сыр")
        main.clickPlain("Сыры")
        main.top(R.id.applyButton).tap()
        main.waitForText("2 товара")
        AppDriver.waitFor("only cheese") {
            AppDriver.texts(main).map(::plain).let { "Сыр Моцарелла" in it && "Молоко 3,2%" !in it }
        }

        // A price range between the two cheeses empties the page; resetting the filters brings all six back.
        main.click("Фильтры")
        main.clickPlain("Цена")
        main.type(main.top(R.id.minPriceInputEditText) as EditText, "5")
        main.type(main.top(R.id.maxPriceInputEditText) as EditText, "20")
        main.top(R.id.applyButton).tap()
        main.top(R.id.showGoodsButton).tap()
        main.waitForText("Сбросить фильтры")
        main.click("Сбросить фильтры")
        main.waitForText("6 товаров")
    }
}
