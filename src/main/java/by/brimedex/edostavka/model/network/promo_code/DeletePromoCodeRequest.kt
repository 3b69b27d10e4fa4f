/*
 * Gson request body holding only a preorder's group GUID and head id, with no promocode field.
 */
package by.brimedex.edostavka.model.network.promo_code

import com.google.gson.annotations.SerializedName

data class DeletePromoCodeRequest(
    @SerializedName("preorderGroupGuid")
    val preorderGroupGuid: String,
    @SerializedName("preorderHeadId")
    val preorderHeadId: String
)
