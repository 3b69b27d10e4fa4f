/*
 * Wraps the top-level category list read from the JSON key categories.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class CatalogResponse(
    @SerializedName("categories")
    val categories: List<CategoryEntity>
)
