/*
 * Carries a preorder's group guid and head id, serialized under JSON keys equal to the property
 * names.
 */
package by.brimedex.edostavka.model.network.certificate

import com.google.gson.annotations.SerializedName

data class ClearAllCertificatesInPreorderRequest(
    @SerializedName("preorderGroupGuid")
    val preorderGroupGuid: String,
    @SerializedName("preorderHeadId")
    val preorderHeadId: String
)
