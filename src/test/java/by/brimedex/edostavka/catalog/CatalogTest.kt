package by.brimedex.edostavka.catalog

import android.view.View
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.listing.Screens.clickPlain
import by.brimedex.edostavka.listing.Screens.pageTexts
import by.brimedex.edostavka.listing.Screens.waitForPage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 3: the catalog tab's categories, a category's sub-categories, and a sub-category's products. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru-w400dp-h800dp")
class CatalogTest {

    @Test
    fun categoriesSubCategoriesAndAnAdultOne() {
        val main = AppDriver.launch()
        main.waitForText("Укажите адрес доставки")
        main.findViewById<View>(R.id.navigation_catalog).tap()
        main.waitForText("Бакалея")
        main.click("Напитки")
        main.waitForText("Все товары категории")
        main.click("Соки и вода")
        main.waitForPage("Сок апельсиновый", "Вода минеральная газированная")

        // The next page is adult goods: the shop asks the guest's age first.
        main.click("Пиво и вино")
        main.waitForPage("Вам уже есть 18 лет?", "Пиво светлое")
        main.clickPlain("Нет")
        AppDriver.waitFor("the age question to close") { "Вам уже есть 18 лет?" !in main.pageTexts() }
        // Having said no, a tap on a product asks again instead of opening it.
        main.clickPlain("Пиво светлое")
        main.waitForText("Вам уже есть 18 лет?")
        main.clickPlain("Мне есть 18")
        AppDriver.waitFor("the age question to close") { AppDriver.texts(main).none { it == "Вам уже есть 18 лет?" } }
        main.clickPlain("Пиво светлое")
        main.waitForText("Пиво светлое 0,5 л")
    }
}
