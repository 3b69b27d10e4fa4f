/*
 * Request body holding only a preorder's group guid and head id.
 */
package by.brimedex.edostavka.model.network.certificate

import com.google.gson.annotations.SerializedName

data class ClearAllCertificateRequest(
    @SerializedName("preorderGroupGuid")
    val preorderGroupGuid: String,
    @SerializedName("preorderHeadId")
    val preorderHeadId: String
)
