/*
 * Gson writes each field under the JSON key given by its SerializedName annotation; quantity is a
 * Float, so fractional amounts are allowed.
 */
package by.brimedex.edostavka.model.network.basket

import com.google.gson.annotations.SerializedName

data class AddProductRequest(
    @SerializedName("quantityInBasket")
    val quantityInBasket : Float,
    @SerializedName("productId")
    val productId : Long,
    @SerializedName("restContractorPartyId")
    val restContractorPartyId : Long,
)
