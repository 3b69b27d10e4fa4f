/*
 * Turns a recipe group response into selectable tags and a recipe list. A synthetic "all" tag is
 * put in front of the tags, and the selection is marked from the tag id given to the constructor.
 */
package by.brimedex.edostavka.utils.mapper.recipe

import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.network.action.TagActionModel
import by.brimedex.edostavka.model.network.home.RecipeModel
import by.brimedex.edostavka.model.network.recipe.RecipeGroupResponse
import by.brimedex.edostavka.model.network.recipe.RecipeLocaleResponse
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

class RecipeMapper(
    private val currentTagId: Int,
    private val resourceProvider: ResourceProvider
) : Mapper<RecipeGroupResponse, RecipeLocaleResponse> {

    override fun transform(obj: RecipeGroupResponse): RecipeLocaleResponse {
        val recipes = arrayListOf<RecipeModel>()
        val tags = arrayListOf<TagActionModel>()

        obj.recipesTags.let {
            tags.addAll(it.map { tagRecipe -> TagActionModel(tagRecipe.id, tagRecipe.name) })
        }
        recipes.addAll(obj.recipes)
        // The "all" tag, with id -1, is inserted after mapping so it is always first; a
        // currentTagId of -1 selects it.
        tags.add(
            0,
            TagActionModel(-1, resourceProvider.getString(R.string.all))
        )
        // Only tags whose id equals currentTagId are selected; an id with no match leaves every
        // tag unselected.
        tags.forEach {
            it.isSelected = it.id == currentTagId
        }
        return RecipeLocaleResponse(tags, recipes)
    }
}
