/*
 * Holds price figures read by Gson and implements Parcelable by hand so they can travel through an
 * Android Parcel. writeToParcel writes price first, then each nullable field as an int flag
 * followed by its double only when present. Creator.createFromParcel reads back in exactly that
 * order, so both sides must change together.
 */
package by.brimedex.edostavka.model.network.basket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ValueResultModel(
    @field:SerializedName("price") val price: Double,
    @field:SerializedName("valueResult") val valueResult: Double?, //сумма со скидкой
    @field:SerializedName("valueRedResult") val valueRedResult: Double?,
    @field:SerializedName("valueOldResult") val valueOldResult: Double?, // сумма без скидки
    @field:SerializedName("discount") val discount: Double?, // сумма скидки
    ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        // A 0 flag stands alone, and a 1 flag is followed by the value, so null and 0.0 stay
        // distinct after a round trip.
        if (valueResult == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(valueResult)
        }
        if (valueRedResult == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(valueRedResult)
        }
        if (valueOldResult == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(valueOldResult)
        }
        if (discount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ValueResultModel> {
        override fun createFromParcel(parcel: Parcel): ValueResultModel {
            // Kotlin evaluates arguments left to right, so each readInt flag is consumed just
            // before its optional double, matching the write order.
            return ValueResultModel(
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ValueResultModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueResultModel> = Creator()
    }
}
