/*
 * Gson target for a recipe-group reply: recipe tags alongside recipes, both lists declared
 * non-null.
 */
package by.brimedex.edostavka.model.network.recipe

import by.brimedex.edostavka.model.network.home.RecipeModel
import com.google.gson.annotations.SerializedName

data class RecipeGroupResponse(
    @SerializedName("recipesTags")
    val recipesTags: List<RecipeTagModel>,
    @SerializedName("recipes")
    val recipes: List<RecipeModel>,
)
