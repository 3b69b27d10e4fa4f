/*
 * Gson wrapper for a user's saved recipients, with a flag that reads false when "isAllowAdd" is
 * absent.
 */
package by.brimedex.edostavka.model.network.address

import com.google.gson.annotations.SerializedName

data class StreetUserResponse(
    @SerializedName("isAllowAdd")
    val isAllowAdd: Boolean = false,

    @SerializedName("recipientInfo")
    val recipientInfo: List<RecipientModel>
)
