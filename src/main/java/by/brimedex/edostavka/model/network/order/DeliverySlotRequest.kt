/*
 * Gson request body pairing a preorder group guid and head id with a delivery slot id.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

data class DeliverySlotRequest(
    @SerializedName("preorderGroupGuid") val preorderGroupGuid: String,
    @SerializedName("preorderHeadId") val preorderHeadId: String,
    @SerializedName("deliverySlotId") val deliverySlotId: Long
)
