/*
 * Gson request body naming a preorder by its group GUID and head id, both required strings.
 */
package by.brimedex.edostavka.model.network.preorder

import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(
    @SerializedName("preorderGroupGuid")
    val preorderGroupGuid: String,
    @SerializedName("preorderHeadId")
    val preorderHeadId: String
)
