/*
 * Holds a user's profile read from JSON through Gson; email, phone and registration date may be
 * null.
 */
package by.brimedex.edostavka.model.network.user

import com.google.gson.annotations.SerializedName

data class UserProfileModel(
    @SerializedName("isAgreed") val isAgreed: Boolean,
    @SerializedName("name1") val name1: String,
    @SerializedName("name2") val name2: String,
    @SerializedName("name3") val name3: String,
    @SerializedName("email") val email: String?,
    @SerializedName("phone1") val phone1: String?,
    @SerializedName("dateRegistration") val dateRegistration: String?
) {
    /**
     * Joins name2, a space and name1, with name3 left out.
     */
    val fullName get() = name2 + " " + name1
    /**
     * Takes the first character of name2, then of name1; an empty name adds nothing.
     */
    val initials get() = StringBuilder().append(name2.getOrNull(0) ?: "").append(name1.getOrNull(0) ?: "").toString()


}
