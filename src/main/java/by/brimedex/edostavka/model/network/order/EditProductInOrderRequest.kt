/*
 * Gson request body carrying a product id, its new quantity as a Float, and restContractorPartyId.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

data class EditProductInOrderRequest(
    @SerializedName("productId") val productId: Long,
    @SerializedName("quantityInOrderGroupEdit") val quantityInOrderGroupEdit: Float,
    @SerializedName("restContractorPartyId") val restContractorPartyId: Long,
)
