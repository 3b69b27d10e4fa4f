/*
 * Gson fills this from a recipe-details reply: one recipe, plus a list of similar recipes that may
 * be null.
 */
package by.brimedex.edostavka.model.network.recipe

import by.brimedex.edostavka.model.network.home.RecipeModel
import com.google.gson.annotations.SerializedName

data class DetailsRecipeResponse(
    @SerializedName("recipe")
    val recipe: RecipeModel,
    @SerializedName("similarRecipes")
    val similarRecipes: List<RecipeModel>?,
)
