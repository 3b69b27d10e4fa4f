package by.brimedex.edostavka.model.network.address

import com.google.gson.annotations.SerializedName

/**
 * The session address: a recipient of the user, or a bare address; either may be null.
 */
data class CurrentAddressResponse(
    @SerializedName("recipient") val recipient: RecipientModel?,
    @SerializedName("address") val address: FullAddressModel?
)
