/*
 * A preorder action tag that Gson parses and that can travel in a Parcel. writeToParcel and the
 * Parcel constructor handle id, isUniq and name in the same order.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreorderActionTagModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isUniq")
    val isUniq: Boolean,
    @SerializedName("name")
    val name: String
) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel, and a tag
     * rebuilt from a Parcel has it false.
     */
    var isSelected: Boolean = false

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Stored as 1 or 0; the reader takes any nonzero int as true.
        parcel.writeInt(if (isUniq) 1 else 0)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PreorderActionTagModel> {
        override fun createFromParcel(parcel: Parcel): PreorderActionTagModel {
            return PreorderActionTagModel(parcel)
        }

        override fun newArray(size: Int): Array<PreorderActionTagModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
