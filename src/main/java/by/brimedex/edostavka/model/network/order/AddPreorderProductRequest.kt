/*
 * Request body for adding a product to a preorder, serialized by Gson with JSON keys identical to
 * the property names.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

/**
 * quantityInPreorder is a Float, so fractional quantities go out as decimal JSON numbers, while
 * the IDs are Long values.
 */
data class AddPreorderProductRequest (
    @SerializedName("preorderGroupGuid")
    val preorderGroupGuid: String,
    @SerializedName("preorderHeadId")
    val preorderHeadId: String,
    @SerializedName("quantityInPreorder")
    val quantityInPreorder: Float,
    @SerializedName("marketingType")
    val marketingType: Long,
    @SerializedName("discountGroupId")
    val discountGroupId: Long,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("restContractorPartyId")
    val restContractorPartyId: Long
)//Body запроса на добавление товара в предзаказ
