/*
 * Search tap entry parsed by Gson, with a mutable isSelected flag defaulting to false.
 */
package by.brimedex.edostavka.model.network.search

import com.google.gson.annotations.SerializedName

data class TapModel(
    @SerializedName("tap") val tap: String,
    @SerializedName("relatedSearch") val relatedSearch: String,
    var isSelected: Boolean = false
)
