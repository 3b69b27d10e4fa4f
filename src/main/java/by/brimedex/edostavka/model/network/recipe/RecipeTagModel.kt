/*
 * A recipe tag: an Int id and its name, mapped by Gson.
 */
package by.brimedex.edostavka.model.network.recipe

import com.google.gson.annotations.SerializedName

data class RecipeTagModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
