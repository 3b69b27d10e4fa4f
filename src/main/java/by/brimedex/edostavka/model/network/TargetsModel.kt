/*
 * Carries a target id and an agreement flag, read from JSON under the given Gson names and passed
 * between Android components as a Parcelable.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TargetsModel(
    @SerializedName("targetId")
    val id: Int,
    @SerializedName("isAgreement")
    val isAgreement: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The flag is written as an int, 1 or 0, and createFromParcel must read the id and then
        // the flag in this same order.
        parcel.writeInt(if (isAgreement) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetsModel> {
        override fun createFromParcel(parcel: Parcel): TargetsModel {
            return TargetsModel(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TargetsModel?> {
            return arrayOfNulls(size)
        }
    }
}
