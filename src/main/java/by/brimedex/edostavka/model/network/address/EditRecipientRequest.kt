package by.brimedex.edostavka.model.network.address

import com.google.gson.annotations.SerializedName

/**
 * Same keys as AddRecipientRequest plus the recipientId of the recipient to change.
 */
data class EditRecipientRequest(
    @SerializedName("recipientId") val recipientId: Long,
    @SerializedName("address4Id") val address4Id: Long,
    @SerializedName("lastName") val surnameRec: String,
    @SerializedName("firstName") val nameRec: String,
    @SerializedName("phone") val phoneRec: String,
    @SerializedName("email") val emailRec: String,
    @SerializedName("comment") val commentCourier: String?,
    @SerializedName("address1Id") var address1Id: Long = 0
)
