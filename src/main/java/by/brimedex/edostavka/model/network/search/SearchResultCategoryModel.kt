/*
 * Search category from JSON whose keys categoryListId and categoryListName map to categoryId and
 * categoryName.
 */
package by.brimedex.edostavka.model.network.search

import com.google.gson.annotations.SerializedName

data class SearchResultCategoryModel (
    @SerializedName("categoryListId")
    val categoryId: Long,
    @SerializedName("categoryListName")
    val categoryName: String,
    @SerializedName("image")
    val image: String
)
