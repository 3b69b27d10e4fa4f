/*
 * One titled review group of selectable values; isExpand and items are mutable, so expansion state
 * changes without copying.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

data class ReviewOrderModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("is_expand")
    var isExpand: Boolean,
    @SerializedName("items")
    var items: List<ReviewOrderValueModel>
)
