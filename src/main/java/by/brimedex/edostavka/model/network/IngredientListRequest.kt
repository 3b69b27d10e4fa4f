/*
 * Gson-serialized request carrying a list of blueTreeListId values and a limit.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class IngredientListRequest(
        @SerializedName("blueTreeListId")
        val blueTreeListId: List<Int>,
        @SerializedName("limit")
        val limit: Int
)
