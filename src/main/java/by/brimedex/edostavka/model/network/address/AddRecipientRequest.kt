package by.brimedex.edostavka.model.network.address

import com.google.gson.annotations.SerializedName

/**
 * address1Id is filled in once the house and flat have been resolved to an address id.
 */
data class AddRecipientRequest(
    @SerializedName("address4Id") val address4Id: Long,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("phone") val phoneNum: String,
    @SerializedName("email") val email: String,
    @SerializedName("comment") val commentToCourier: String?,
    @SerializedName("address1Id") var address1Id: Long = 0
)
