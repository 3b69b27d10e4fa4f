/*
 * Maps one home category tile: its name, its image and an ActionUrlModel parsed from the action
 * key.
 */
package by.brimedex.edostavka.model.network.home

import com.google.gson.annotations.SerializedName

data class CategoryHomeModel (
    @SerializedName("action")
    val action: ActionUrlModel,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String
)
