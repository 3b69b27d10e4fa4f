/*
 * Describes one sort option parsed by Gson, plus isSelectedUser, a mutable flag that defaults to
 * false; all four fields go through a Parcel in a fixed order.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Модель сортировки
 */
data class SortModel(

    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    var isSelectedUser: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SortModel> =
            Creator()

    }

    class Creator : Parcelable.Creator<SortModel> {
        /**
         * Booleans come back from ints written as 1 or 0, so any nonzero int reads as true; the
         * read order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = SortModel(
            parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<SortModel>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeInt(if (isDefault) 1 else 0)
            writeInt(if (isSelectedUser) 1 else 0)
        }
    }
}
