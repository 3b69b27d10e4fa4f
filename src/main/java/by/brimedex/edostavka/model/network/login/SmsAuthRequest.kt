package by.brimedex.edostavka.model.network.login

import com.google.gson.annotations.SerializedName

/**
 * Only loginName is sent, under the same JSON key.
 */
data class SmsAuthRequest (
    @SerializedName("loginName")
    val loginName: String
)//body request to send loginName for sms auth
