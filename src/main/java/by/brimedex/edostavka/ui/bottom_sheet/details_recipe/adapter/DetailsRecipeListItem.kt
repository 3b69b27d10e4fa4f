/*
 * Defines the four kinds of rows the recipe details list can hold, each carrying the data its
 * holder binds.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter

import by.brimedex.edostavka.model.network.home.RecipeModel
import by.brimedex.edostavka.model.network.product.CustomPropertyGroupModel
import by.brimedex.edostavka.model.network.recipe.IngredientModel
import by.brimedex.edostavka.model.network.recipe.StepModel

sealed class DetailsRecipeListItem {
    /**
     * The adapter's diff callback matches old and new rows by this value alone.
     */
    abstract val itemId: Long

    /**
     * In the header holder, cookingTime fills a minutes format string, and portions both selects
     * and fills a plural string.
     */
    class HeaderItem(
        override val itemId: Long,
        val imageUrl: String,
        val title: String,
        val description: String,
        val customPropertyGroup: List<CustomPropertyGroupModel>,
        val cookingTime: Int,
        val portions: Int,
    ) : DetailsRecipeListItem()

    class IngredientsItem(override val itemId: Long, val ingredients: List<IngredientModel>) :
        DetailsRecipeListItem()


    class StepsItem(override val itemId: Long, val steps: List<StepModel>) :
        DetailsRecipeListItem()

    class RecipientItem(override val itemId: Long, val recipes: List<RecipeModel>) :
        DetailsRecipeListItem()
}
