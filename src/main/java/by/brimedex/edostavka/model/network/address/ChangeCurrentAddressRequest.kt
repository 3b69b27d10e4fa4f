package by.brimedex.edostavka.model.network.address

import com.google.gson.annotations.SerializedName

/**
 * A null recipientId sets a bare address (address1Id) as the session address.
 */
data class ChangeCurrentAddressRequest(
    @SerializedName("recipientId") val recipientId: Long?,
    @SerializedName("address1Id") val address1Id: Long
)
