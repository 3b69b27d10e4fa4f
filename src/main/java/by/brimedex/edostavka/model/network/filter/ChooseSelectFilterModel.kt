/*
 * Holds one selectable filter option whose selection flag can change after parsing. It is written
 * to a Parcel as a long, a string and an int, and the private constructor reads them back in that
 * order.
 */
package by.brimedex.edostavka.model.network.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChooseSelectFilterModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_selected")
    var isSelected: Boolean
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // The flag is written as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if(isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ChooseSelectFilterModel> {
        override fun createFromParcel(parcel: Parcel): ChooseSelectFilterModel {
            return ChooseSelectFilterModel(parcel)
        }

        override fun newArray(size: Int): Array<ChooseSelectFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
