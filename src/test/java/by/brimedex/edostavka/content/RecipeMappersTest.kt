/*
 * Tests the two recipe mappers directly under Robolectric. A real ResourceProvider is used, so
 * unit labels and "Все" come from the app's resources. recipe() builds a RecipeModel with defaults
 * that each test overrides one at a time. details() and energy() run that model through
 * DetailsRecipeMapper and pick out what the assertion needs.
 */
package by.brimedex.edostavka.content

import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.model.network.home.RecipeModel
import by.brimedex.edostavka.model.network.recipe.DetailsRecipeResponse
import by.brimedex.edostavka.model.network.recipe.RecipeGroupResponse
import by.brimedex.edostavka.model.network.recipe.RecipeTagModel
import by.brimedex.edostavka.model.network.recipe.StepModel
import by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter.DetailsRecipeListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.recipe.DetailsRecipeMapper
import by.brimedex.edostavka.utils.mapper.recipe.RecipeMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recipe mappers: a collection's tags, and a recipe's details (nutrients, energy value, steps, similar recipes). */
@RunWith(RobolectricTestRunner::class)
class RecipeMappersTest {
    private val res = ResourceProvider(ApplicationProvider.getApplicationContext())

    /**
     * steps sets how many StepModel entries are made, with ids 41, 42 and so on; the carbohydrate
     * value stays fixed at "3 г".
     */
    private fun recipe(kcal: String = "160", kj: String = "670", proteins: String = "11 г", fats: String = "12 г", steps: Int = 2) =
        RecipeModel(1, "Омлет", "", 2, 15, "", "", emptyList(), emptyList(),
            (1..steps).map { StepModel(40L + it, "Шаг $it", "text", null) }, proteins, fats, "3 г", kcal, kj)

    private fun details(recipe: RecipeModel, similar: List<RecipeModel>? = null) = DetailsRecipeMapper(res).transform(DetailsRecipeResponse(recipe, similar)).items

    /**
     * Reads the header property with id 4, which holds the energy value; the result is null when
     * the mapper leaves that property out.
     */
    private fun energy(kcal: String, kj: String) =
        (details(recipe(kcal, kj)).first() as DetailsRecipeListItem.HeaderItem).customPropertyGroup.firstOrNull { it.propertyId == 4L }?.propertyValue

    @Test
    fun theEnergyValueUsesTheUnitsTheRecipeGives() {
        // A unit appears only when its value is non-empty. Both values give "160 ккал / 670 кДж",
        // one alone drops the slash, and none at all drops the whole property.
        assertEquals(listOf("160 ккал / 670 кДж"), energy("160", "670"))
        assertEquals(listOf("160 ккал"), energy("160", ""))
        assertEquals(listOf("670 кДж"), energy("", "670"))
        assertNull(energy("", ""))
    }

    @Test
    fun blankNutrientsAreLeftOutStepsAreNumberedAndSimilarRecipesComeLast() {
        val items = details(recipe(proteins = "", fats = " ", steps = 3), similar = emptyList())
        val header = items.first() as DetailsRecipeListItem.HeaderItem
        // Blank proteins and fats are left out, a lone space counting as blank, so only properties
        // 3 and 4 remain.
        assertEquals(listOf(3L, 4L), header.customPropertyGroup.map { it.propertyId })
        // Step numbers run 1..3 in list order, apart from the StepModel ids 41..43.
        assertEquals(listOf(1, 2, 3), (items.single { it is DetailsRecipeListItem.StepsItem } as DetailsRecipeListItem.StepsItem).steps.map { it.stepNumber })
        // Three items in total, so an empty similar list adds no row.
        assertEquals(3, items.size)
        // A non-empty similar list puts RecipientItem last.
        assertEquals(DetailsRecipeListItem.RecipientItem::class, details(recipe(), similar = listOf(recipe())).last()::class)
    }

    @Test
    fun tagsStartWithAllAndMarkOnlyTheChosenOne() {
        val group = RecipeGroupResponse(listOf(RecipeTagModel(3, "Мясо"), RecipeTagModel(4, "Паста")), listOf(recipe()))
        // The first argument is the chosen tag id; -1 matches the "Все" entry that the mapper puts
        // ahead of the server's tags.
        val all = RecipeMapper(-1, res).transform(group)
        assertEquals(listOf(-1 to "Все", 3 to "Мясо", 4 to "Паста"), all.tags.map { it.id to it.name })
        assertEquals(listOf(true, false, false), all.tags.map { it.isSelected })
        // Choosing id 4 marks only "Паста", and "Все" is no longer marked.
        assertEquals(listOf(false, false, true), RecipeMapper(4, res).transform(group).tags.map { it.isSelected })
        // A group with one recipe yields one action item.
        assertEquals(1, all.actions.size)
    }
}
