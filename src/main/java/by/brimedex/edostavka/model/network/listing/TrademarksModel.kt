/*
 * Holds a trademark id and name, filled by Gson from the serialized names and carried between
 * Android components as a Parcelable.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Модель для торговых марок
 */
data class TrademarksModel(
    @SerializedName("trademarkId")
    val trademarkId: Long,
    @SerializedName("trademarkName")
    val trademarkName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrademarksModel> =
            Creator()
    }

    class Creator : Parcelable.Creator<TrademarksModel> {
        /**
         * Reads the long and then the string, matching writeToParcel; a null name read back throws
         * at the !! instead of building the model.
         */
        override fun createFromParcel(parcel: Parcel) = TrademarksModel(
            parcel.readLong(), parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TrademarksModel>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(trademarkId)
            writeString(trademarkName)
        }
    }
}
