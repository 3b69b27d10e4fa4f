/*
 * Holds a list of entries, each a productId and restContractorPartyId pair, which Gson writes and
 * reads under the annotated JSON keys.
 */
package by.brimedex.edostavka.model.network.basket

import com.google.gson.annotations.SerializedName

data class RemoveProductRequest(
    @field:SerializedName("products")
    val products: List<ProductModel>
)  {
    data class ProductModel(
        @field:SerializedName("productId")
        val productId: Long,
        @field:SerializedName("restContractorPartyId")
        val restContractorPartyId: Long,
    )
}
