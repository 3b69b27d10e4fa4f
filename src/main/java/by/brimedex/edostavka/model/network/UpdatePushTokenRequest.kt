/*
 * Request body carrying a single push token under the JSON key googleToken.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class UpdatePushTokenRequest(
    @SerializedName("googleToken")
    val googleToken: String
)
