/*
 * Carries the favorite-products reply as Gson reads it: a product listing, the sorts on offer and
 * a total count.
 */
package by.brimedex.edostavka.model.network

import by.brimedex.edostavka.model.network.listing.ProductListingModel
import by.brimedex.edostavka.model.network.listing.SortModel

import com.google.gson.annotations.SerializedName

/**
 * Only categories is nullable, read from the categoryListFilter key, so callers must handle its
 * absence.
 */
data class FavoriteProductsResponse(
    @SerializedName("categoryListFilter")
    val categories: List<CategoryShortModel>?,
    @SerializedName("products")
    val products: List<ProductListingModel>,
    @SerializedName("sorts")
    val sorts: List<SortModel>,
    @SerializedName("productsAmount")
    val productsAmount: Int
)
