/*
 * Describes a tag parsed by Gson, with mutable selection state, categories and parent name, which
 * the constructor defaults to false, an empty list and an empty string.
 */
package by.brimedex.edostavka.model.network.listing

import by.brimedex.edostavka.model.network.CategoryShortModel

import com.google.gson.annotations.SerializedName

data class TagListingModel(
    @SerializedName("tagAlias") val tagAlias: String,
    @SerializedName("tagName") val tagName: String,
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("categories") var categories: List<CategoryShortModel> = ArrayList(),
    @SerializedName("parentName") var parentName: String = ""
)
