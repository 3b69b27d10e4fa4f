/*
 * Holds one payment subtype with its name, description and priority. It is decoded from JSON by
 * Gson and rebuilt from a Parcel in the order writeToParcel writes it: a long, two strings, then
 * an int.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentSubtypeModel(
        @SerializedName("paymentSubtypeId")
        val paymentSubtypeId: Long,
        @SerializedName("paymentSubtypeName")
        val paymentSubtypeName: String,
        @SerializedName("paymentSubtypeDesc")
        val paymentSubtypeDesc: String,
        @SerializedName("priority") val priority: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt())
    
    /**
     * This field order is the Parcel layout, so reordering or adding a field needs the same change
     * in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(paymentSubtypeId)
        parcel.writeString(paymentSubtypeName)
        parcel.writeString(paymentSubtypeDesc)
        parcel.writeInt(priority)
    }
    
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
    
    companion object CREATOR : Parcelable.Creator<PaymentSubtypeModel> {
        override fun createFromParcel(parcel: Parcel): PaymentSubtypeModel {
            return PaymentSubtypeModel(parcel)
        }
        
        override fun newArray(size: Int): Array<PaymentSubtypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
