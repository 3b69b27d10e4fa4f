/*
 * Groups product listings under one offer type, given by its id and name, as Gson reads them from
 * JSON.
 */
package by.brimedex.edostavka.model.network.product

import by.brimedex.edostavka.model.network.listing.ProductListingModel

import com.google.gson.annotations.SerializedName

data class SuggestModel(
    @SerializedName("offerTypeId")
    val offerTypeId: Int,
    @SerializedName("offerTypeName")
    val offerTypeName: String,
    @SerializedName("products")
    val products: List<ProductListingModel>
)
