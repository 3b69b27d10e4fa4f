/*
 * Request body naming a preorder, by its group GUID and head id, and the coupon payment to remove
 * from it.
 */
package by.brimedex.edostavka.model.network.certificate

import com.google.gson.annotations.SerializedName

data class DeleteCertificateInPreorderRequest (
    @SerializedName("preorderGroupGuid")
    val preorderGroupGuid: String,
    @SerializedName("preorderHeadId")
    val preorderHeadId: String,
    @SerializedName("couponPayId")
    val couponPayId: Long,
)
