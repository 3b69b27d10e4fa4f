/*
 * Carries a user's identity and contact fields read from JSON through Gson, and lets Android pass
 * them between components as a Parcelable. writeToParcel and createFromParcel must keep the same
 * field order: userId, surname, name, patronymic, email, phone.
 */
package by.brimedex.edostavka.model.network.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserManInfoModel(
    @SerializedName("userId") val userId: String,
    @SerializedName("surname") val surname: String,
    @SerializedName("name") val name: String,
    @SerializedName("patronymic") val patronymic: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String,
) : Parcelable {

    /**
     * Puts the surname first and leaves out the patronymic, so surname "Smith" and name "Anna"
     * give "Smith Anna".
     */
    val fullName get() = surname + " " + name
    /**
     * Takes the first letter of name, then of surname, so "Anna Smith" gives "AS"; an empty part
     * adds nothing.
     */
    val initials get() = StringBuilder().append(name.getOrNull(0) ?: "").append(surname.getOrNull(0) ?: "").toString()

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(userId)
        parcel.writeString(surname)
        parcel.writeString(name)
        parcel.writeString(patronymic)
        parcel.writeString(email)
        parcel.writeString(phone)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserManInfoModel> {
        override fun createFromParcel(parcel: Parcel): UserManInfoModel {
            // Reads in the order writeToParcel wrote; each !! throws if a string came back null.
            return UserManInfoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserManInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
