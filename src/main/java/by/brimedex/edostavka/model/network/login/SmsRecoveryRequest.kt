/*
 * Request body that Gson serializes, carrying a phone number and a name.
 */
package by.brimedex.edostavka.model.network.login

import com.google.gson.annotations.SerializedName

data class SmsRecoveryRequest(
        @SerializedName("phoneNumber")
        val phoneNumber: String,
        @SerializedName("name")
        val name: String
)
