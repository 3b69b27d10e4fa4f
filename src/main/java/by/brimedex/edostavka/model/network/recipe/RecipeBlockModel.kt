/*
 * A named recipe block with an image string and a count of its recipes, filled from JSON by Gson.
 */
package by.brimedex.edostavka.model.network.recipe

import com.google.gson.annotations.SerializedName

data class RecipeBlockModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("recipesCount")
    val recipesCount: Int,
)
