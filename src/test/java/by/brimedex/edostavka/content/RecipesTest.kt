/*
 * Takes a guest from the profile tab through recipe collections, a tag filter and a recipe's
 * details to its shopping list sheet. It then checks that only the ticked ingredient reaches the
 * basket. Waits cover every asynchronous load. The shopping list is closed and the recipe sheet
 * backed out of before the basket tab opens.
 */
package by.brimedex.edostavka.content

import android.widget.CheckBox
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.content.ContentSteps.sheet
import by.brimedex.edostavka.content.ContentSteps.sheetShown
import by.brimedex.edostavka.content.ContentSteps.tap
import by.brimedex.edostavka.content.ContentSteps.textView
import by.brimedex.edostavka.orders.OrdersDriver.backOnSheet
import by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.ShoppingListResultFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 20: recipes from the profile tab: collections, a collection's recipes with tag filter, a recipe's details,
 * and its ingredients' shopping list into the basket. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class RecipesTest {

    @Test
    fun recipeIngredientsGoIntoTheBasket() {
        val main = AppDriver.launch()
        main.tab(R.id.navigation_profile)
        main.click("Рецепты")
        main.waitForText("Обеды и ужины")
        main.click("Завтраки")
        main.waitForText("Бутерброды с сыром")
        main.click("Для детей")
        // The tag filter replaces the list, so the wait is for a recipe outside the tag to
        // disappear.
        AppDriver.waitFor("the tag to filter the recipes") { "Бутерброды с сыром" !in AppDriver.texts(main) }
        main.click("Омлет с зеленью")
        main.waitForText("Пышный омлет на молоке с укропом.")
        main.waitForText("160 ккал / 670 кДж")
        main.waitForText("Взбейте яйца с молоком и щепоткой соли.")

        main.click("Смотреть товары")
        // Finds the shopping list dialog's window, so ingredient rows and the add button are
        // looked up only inside it.
        val list = main.sheet(ShoppingListResultFragment::class.java)
        main.waitForText("Молоко 3,2% 1 л")
        val add = list.findViewById<android.view.View>(R.id.addBasketButton)
        // The harmless mistake: every ingredient unticked leaves nothing to add.
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.detailsProductRecyclerView)
        // Waiting for the count label makes sure the rows are bound before the first row's
        // checkbox is read.
        main.waitForText("3 товара")
        // After the first row is unticked, no ingredient is ticked and the add button must be
        // disabled.
        rows.getChildAt(0).findViewById<CheckBox>(R.id.checkBox).tap()
        AppDriver.idle()
        assertFalse(add.isEnabled)
        // The labels are the checkbox texts themselves, as the later cast shows, so tapping
        // "Молоко" ticks milk again and enables the button while "Укроп" stays unticked.
        list.tap("Молоко")
        assertTrue(add.isEnabled)
        assertFalse((list.textView("Укроп") as CheckBox).isChecked)
        add.tap()
        AppDriver.waitFor("the shopping list to close") { !main.sheetShown(ShoppingListResultFragment::class.java) }
        main.backOnSheet()  // the recipe closes

        main.tab(R.id.navigation_basket)
        // The basket holds a single line, which is the milk.
        main.waitForText("1 товар")
        main.waitForText("Молоко 3,2% 1 л")
        assertFalse(AppDriver.texts(main).any { it.startsWith("Яйца") || it.startsWith("Укроп") })
    }
}
