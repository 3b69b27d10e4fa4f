package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

/** Изменение ФИО/телефона/email. */
data class ChangePersonalDataRequest(
    @SerializedName("name1") val name1: String?,
    @SerializedName("name2") val name2: String?,
    @SerializedName("name3") val name3: String?,
    @SerializedName("phone1") val phone1: String?,
    @SerializedName("email") val email: String?
)
