/*
 * Pairs a minimum and a maximum float read from the JSON keys min and max, and parcels them as two
 * floats in that order.
 */
package by.brimedex.edostavka.model.network.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceIntModel(
    @SerializedName("min")
    val min: Float,
    @SerializedName("max")
    val max: Float
) : Parcelable {
    /**
     * Reads min and then max, matching writeToParcel. ChooseSelectFilterWeightResponse writes this
     * model inline, so any change to this layout also changes that class's layout.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(min)
        parcel.writeFloat(max)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceIntModel> {
        override fun createFromParcel(parcel: Parcel): PriceIntModel {
            return PriceIntModel(parcel)
        }

        override fun newArray(size: Int): Array<PriceIntModel?> {
            return arrayOfNulls(size)
        }
    }
}
