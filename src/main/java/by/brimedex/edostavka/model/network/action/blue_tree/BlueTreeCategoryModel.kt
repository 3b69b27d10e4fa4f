/*
 * Describes one node of a category tree.
 */
package by.brimedex.edostavka.model.network.action.blue_tree

import com.google.gson.annotations.SerializedName

/**
 * Each node holds its own children as the same type, so the tree nests to any depth.
 */
data class BlueTreeCategoryModel(
    @SerializedName("blueTreeListId")
    val blueTreeListId: Long,
    @SerializedName("blueTreeListName")
    val blueTreeListName: String,
    @SerializedName("blueTreeCategories")
    val blueTreeCategories: List<BlueTreeCategoryModel>
)
