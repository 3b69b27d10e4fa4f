/*
 * One review value whose isSelected flag is mutable, so selection toggles in place.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

data class ReviewOrderValueModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("is_selected")
    var isSelected: Boolean
)
