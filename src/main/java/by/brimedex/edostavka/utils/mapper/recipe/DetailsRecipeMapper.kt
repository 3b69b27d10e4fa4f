/*
 * Builds the row list for a recipe details sheet from a recipe response. The rows are a header
 * with the nutrient summary, the ingredients, the numbered steps and, when there are any, similar
 * recipes. Each of these rows has a fixed id counting down from Long.MAX_VALUE. The original
 * response is returned alongside the rows.
 */
package by.brimedex.edostavka.utils.mapper.recipe

import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.network.product.CustomPropertyGroupModel
import by.brimedex.edostavka.model.network.recipe.DetailsRecipeResponse
import by.brimedex.edostavka.model.network.recipe.FullDetailsRecipeModel
import by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter.DetailsRecipeListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

class DetailsRecipeMapper(
    private val resourceProvider: ResourceProvider
) : Mapper<DetailsRecipeResponse, FullDetailsRecipeModel> {

    override fun transform(obj: DetailsRecipeResponse): FullDetailsRecipeModel {
        val list = arrayListOf<DetailsRecipeListItem>()
        val nutrientGroups = arrayListOf<CustomPropertyGroupModel>()
        // Each nutrient group is added only when its text is not blank, and groups keep the fixed
        // ids 1 to 4 whether or not earlier ones were skipped.
        if (obj.recipe.proteins.isNotBlank())
            nutrientGroups.add(
                CustomPropertyGroupModel(
                    1, resourceProvider.getString(R.string.proteins),
                    listOf(obj.recipe.proteins)
                )
            )
        if (obj.recipe.fats.isNotBlank())
            nutrientGroups.add(
                CustomPropertyGroupModel(
                    2, resourceProvider.getString(R.string.fats),
                    listOf(obj.recipe.fats)
                )
            )
        if (obj.recipe.carbohydrates.isNotBlank())
            nutrientGroups.add(
                CustomPropertyGroupModel(
                    3, resourceProvider.getString(R.string.carbohydrates),
                    listOf(obj.recipe.carbohydrates)
                )
            )
        // When both energy values exist they fill one combined format; otherwise only the present
        // one, kcal or kJ, fills its own format.
        if (obj.recipe.energyValueKcal.isNotBlank() || obj.recipe.energyValueKj.isNotBlank())
            nutrientGroups.add(
                CustomPropertyGroupModel(
                    4, resourceProvider.getString(R.string.calorie_content),
                    listOf(
                        if (obj.recipe.energyValueKcal.isNotBlank())
                            if (obj.recipe.energyValueKcal.isNotBlank() && obj.recipe.energyValueKj.isNotBlank()) String.format(
                                resourceProvider.getString(R.string.calorie_content_format),
                                obj.recipe.energyValueKcal,
                                obj.recipe.energyValueKj
                            ) else resourceProvider.getString(
                                R.string.energy_value_k_cal_format, obj.recipe.energyValueKcal
                            ) else resourceProvider.getString(
                            R.string.energy_value_kj_format,
                            obj.recipe.energyValueKj
                        )
                    )
                )
            )
        list.add(
            DetailsRecipeListItem.HeaderItem(Long.MAX_VALUE,
                obj.recipe.imageHorizontal,
                obj.recipe.name,
                obj.recipe.description,
                nutrientGroups,
                obj.recipe.cookingTime,
                obj.recipe.portions
            )
        )
        list.add(DetailsRecipeListItem.IngredientsItem(Long.MAX_VALUE - 1, obj.recipe.ingredients))
        // Steps are renumbered 1, 2, 3 in list order, whatever numbers they arrived with. This
        // changes the step objects inside the response that is returned below.
        var index = 1
        obj.recipe.steps.forEach {
            it.stepNumber = index
            index++
        }

        list.add(DetailsRecipeListItem.StepsItem(Long.MAX_VALUE - 2, obj.recipe.steps))
        // The similar-recipes row is added only when the list is neither null nor empty.
        obj.similarRecipes?.let {
            if (it.isNotEmpty())
            list.add(DetailsRecipeListItem.RecipientItem(Long.MAX_VALUE - 3, it))
        }

        return FullDetailsRecipeModel(list, obj)
    }

}
