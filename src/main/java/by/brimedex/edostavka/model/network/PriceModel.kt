/*
 * Holds price figures of an item, any of which the JSON may omit, so every field is nullable and
 * keeps its null-ness through a Parcel. writeToParcel and the parcel constructor must handle the
 * five fields in the same order: price, priceRed, priceOld, discount, priceKg.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceModel(
    @SerializedName("price") val price: Double?,
    @SerializedName("priceRed") val priceRed: Double?,
    @SerializedName("priceOld") val priceOld: Double?,
    @SerializedName("discount") val discount: Double?,
    @SerializedName("priceKg") val priceKg: Double?
) : Parcelable {
    // Each nullable value is stored as a presence flag (0/1) followed by the double
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * For a null field only the flag 0 is written and no double follows, so the reader takes its
     * null branch without consuming a double; a price of 2.5 writes 1 then 2.5, and a null price
     * writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (priceRed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceRed)
        }
        if (priceOld == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceOld)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        }
        if (priceKg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceKg)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceModel> {
            override fun createFromParcel(parcel: Parcel): PriceModel = PriceModel(parcel)
            override fun newArray(size: Int): Array<PriceModel?> = arrayOfNulls(size)
        }
    }
}
