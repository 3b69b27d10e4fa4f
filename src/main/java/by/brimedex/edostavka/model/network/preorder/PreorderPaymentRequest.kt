/*
 * Gson request body for paying a preorder, identified by group GUID and head id.
 */
package by.brimedex.edostavka.model.network.preorder

import com.google.gson.annotations.SerializedName

data class PreorderPaymentRequest(
    @SerializedName("preorderGroupGuid")
    val preorderGroupGuid: String,
    @SerializedName("preorderHeadId")
    val preorderHeadId: String,
    @SerializedName("clientToken")
    val clientToken: Long?,
    @SerializedName("paymentSubtypeId")
    val paymentSubtypeId: Long?
)
