/*
 * Gson request body applying a promocode to the preorder identified by its group GUID and head id.
 */
package by.brimedex.edostavka.model.network.promo_code

import com.google.gson.annotations.SerializedName

data class AddPromoCodeRequest(
    @SerializedName("preorderGroupGuid")
    val preorderGroupGuid: String,
    @SerializedName("preorderHeadId")
    val preorderHeadId: String,
    @SerializedName("promocode")
    val promocode: String
)
