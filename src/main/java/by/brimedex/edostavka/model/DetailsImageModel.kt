/*
 * Holds an image url with first, last and selected flags, and writes them to an Android Parcel by
 * hand.
 */
package by.brimedex.edostavka.model

import android.os.Parcel
import android.os.Parcelable

data class DetailsImageModel(val url: String, var isFirst: Boolean, var isLast: Boolean, var isSelected: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // Booleans go out as ints, 1 or 0, and are read back with != 0.
        dest.writeInt(if (isFirst) 1 else 0)
        dest.writeInt(if (isLast) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<DetailsImageModel> {
        override fun createFromParcel(parcel: Parcel): DetailsImageModel {
            // Reads fields in the order writeToParcel wrote them; !! throws on a null url.
            return DetailsImageModel(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DetailsImageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailsImageModel> = Creator()
    }
}
