/*
 * Tag result from JSON that carries an alias, a display name and the category it belongs to.
 */
package by.brimedex.edostavka.model.network.search

import com.google.gson.annotations.SerializedName

data class SearchResultTagModel (

    @SerializedName("tagAlias")
    val tagAlias: String,

    @SerializedName("tagName")
    val tagName: String,

    @SerializedName("category")
    val category: CategoryModel
) {
    /**
     * Keeps the categoryListId key name but maps categoryListName to categoryName.
     */
    data class CategoryModel(
        @SerializedName("categoryListId")
        val categoryListId: Long,
        @SerializedName("categoryListName")
        val categoryName: String
    )
}
