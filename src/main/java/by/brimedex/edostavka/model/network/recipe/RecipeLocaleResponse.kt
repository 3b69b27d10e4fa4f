/*
 * Gson target for a reply pairing action tags with a list of recipes.
 */
package by.brimedex.edostavka.model.network.recipe

import by.brimedex.edostavka.model.network.action.TagActionModel
import by.brimedex.edostavka.model.network.home.RecipeModel
import com.google.gson.annotations.SerializedName

data class RecipeLocaleResponse(
    @SerializedName("tags")
    val tags: List<TagActionModel>,
    @SerializedName("actions")
    var actions: List<RecipeModel>,
)
