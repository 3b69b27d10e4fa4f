/*
 * Category id and name, plus subCategoryLast read from the snake_case key sub_category_last.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class CategoryModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("sub_category_last")
    val subCategoryLast: Boolean
)
