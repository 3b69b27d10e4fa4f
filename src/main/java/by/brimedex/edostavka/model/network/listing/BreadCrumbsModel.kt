/*
 * Describes a category list parsed by Gson: its id, name and image, plus the categories under it
 * as CategoryEntity items.
 */
package by.brimedex.edostavka.model.network.listing

import by.brimedex.edostavka.model.network.CategoryEntity

import com.google.gson.annotations.SerializedName

data class BreadCrumbsModel(
    @SerializedName("categoryListId")
    val categoryListId: Long,
    @SerializedName("categoryListName")
    val categoryListName: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("categories")
    val categories: List<CategoryEntity>
)
