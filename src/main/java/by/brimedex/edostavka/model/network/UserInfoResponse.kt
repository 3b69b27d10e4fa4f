/*
 * Maps a user info JSON object onto five string fields: three numbered name fields, a phone and an
 * email.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("name1")
    val name1: String,
    @SerializedName("name2")
    val name2: String,
    @SerializedName("name3")
    val name3: String,
    @SerializedName("phone1")
    val phone1: String,
    @SerializedName("email")
    val email: String
)
