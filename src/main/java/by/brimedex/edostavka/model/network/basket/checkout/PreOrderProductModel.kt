/*
 * Describes one product in a pre-order reply as Gson reads it, mapped by the SerializedName keys;
 * quantity and division are fractional, and the nested value model pairs an optional amount with a
 * discount flag.
 */
package by.brimedex.edostavka.model.network.basket.checkout

import by.brimedex.edostavka.model.network.LegalInfoModel
import com.google.gson.annotations.SerializedName

data class PreOrderProductModel(
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("quantityInPreorder")
    val quantityInPreorder: Float,
    @SerializedName("marketingType")
    val marketingType: Int,
    @SerializedName("division")
    val division: Double,
    @SerializedName("restContractorPartyId")
    val restContractorPartyId: Int,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("valueResult")
    val valueResult: ValueResultModel,
    @SerializedName("legalInfo")
    val legalInfo: LegalInfoModel?
) {
    /**
     * Readers must handle a null valueResult, since the amount may be absent, while isDiscount is
     * a plain Boolean.
     */
    data class ValueResultModel(
        @SerializedName("valueResult")
        val valueResult: Double?,
        @SerializedName("isDiscount")
        val isDiscount: Boolean
    )
}
