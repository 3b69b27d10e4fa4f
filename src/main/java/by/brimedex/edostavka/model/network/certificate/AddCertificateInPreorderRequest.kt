/*
 * Request body adding a certificate by number to a preorder given by group guid and head id; the
 * applied amount defaults to null, which Gson leaves out by default.
 */
package by.brimedex.edostavka.model.network.certificate

import com.google.gson.annotations.SerializedName

data class AddCertificateInPreorderRequest(
    @SerializedName("preorderGroupGuid")
    val preorderGroupGuid: String,
    @SerializedName("preorderHeadId")
    val preorderHeadId: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("couponPayAmountApplied")
    val couponPayAmountApplied: String? = null
)
