/*
 * Gson model for one ingredient list: its blueTreeListId and a mutable list of product listings
 * that callers may edit.
 */
package by.brimedex.edostavka.model.network

import by.brimedex.edostavka.model.network.listing.ProductListingModel

import com.google.gson.annotations.SerializedName

data class IngredientListModel(
        @SerializedName("blueTreeListId")
        val blueTreeListId: Int,
        @SerializedName("products")
        val products: MutableList<ProductListingModel>
)
