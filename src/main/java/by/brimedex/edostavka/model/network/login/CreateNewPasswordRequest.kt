/*
 * Request body that Gson serializes, pairing a new password with a session code.
 */
package by.brimedex.edostavka.model.network.login

import com.google.gson.annotations.SerializedName

data class CreateNewPasswordRequest (
    @SerializedName("password")
    val password: String,
    @SerializedName("sessionCode")
    val sessionCode: String
)
