package by.brimedex.edostavka.model.network.login

import com.google.gson.annotations.SerializedName

/**
 * Keys come from SerializedName, so renaming properties leaves the JSON unchanged.
 */
data class AuthWithPasswordRequest (
    @SerializedName("loginName")
    val loginName: String,
    @SerializedName("password")
    val password: String
)//Body запроса на вход с логином и паролем
