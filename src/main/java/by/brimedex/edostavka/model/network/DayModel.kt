/*
 * Holds a day's id and name from JSON plus two UI flags, and writes all four fields into a Parcel
 * so it can pass between Android components.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DayModel(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    var isSelected: Boolean = false,
    var isLast: Boolean = false
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel; booleans are stored as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isLast) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DayModel> {
        /**
         * Reads fields in the same order they were written; any nonzero int becomes true, and a
         * null name throws.
         */
        override fun createFromParcel(parcel: Parcel): DayModel = DayModel(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<DayModel?> = arrayOfNulls(size)
    }
}
