package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

/** Удаление аккаунта. */
data class DeleteAccountRequest(
    @SerializedName("name1") val name1: String,
    @SerializedName("password") val password: String,
    @SerializedName("phone1") val phone1: String
)
