/*
 * Registration request body that Gson serializes, with JSON keys matching the property names.
 * targetId is written as a JSON array of integers.
 */
package by.brimedex.edostavka.model.network.login

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
        @SerializedName("name1")
        val name1: String,
        @SerializedName("name2")
        val name2: String,
        @SerializedName("phone1")
        val phone1: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("targetId")
        val targetId: List<Int>,
)//body request to send registration data
