/*
 * Request body carrying the old and new password under matching JSON keys.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("passwordOld")
    val passwordOld: String,
    @SerializedName("passwordNew")
    val passwordNew: String
)
