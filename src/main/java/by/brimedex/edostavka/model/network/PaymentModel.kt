/*
 * Represents one payment option with an optional subtype id, client token and image. It is decoded
 * from JSON and passed as a Parcel. Only isSelected is a var, so the selection can change in place
 * while every other field stays fixed.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentModel(
        @SerializedName("paymentSubtypeId") val paymentSubtypeId: Long?,
        @SerializedName("clientToken") val clientToken: Long?,
        @SerializedName("name") val name: String,
        @SerializedName("is_delete") val isDelete: Boolean,
        @SerializedName("is_selected") var isSelected: Boolean,
        @SerializedName("image") val image: String?
) : Parcelable {
    /**
     * A flag int precedes each nullable Long: 0 means null and no long follows; any other value
     * means a long is read next. This mirrors writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString())
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the value when it is present, or only 0 when it is null; a null
        // subtype id therefore takes a single int.
        paymentSubtypeId?.let{
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        clientToken?.let{
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeInt(if(isDelete) 1 else 0)
        parcel.writeInt(if(isSelected) 1 else 0)
        // image may be null; writeString and readString carry null through, which is why the read
        // side has no assertion here.
        parcel.writeString(image)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    companion object CREATOR : Parcelable.Creator<PaymentModel> {
        override fun createFromParcel(parcel: Parcel): PaymentModel {
            return PaymentModel(parcel)
        }
        
        override fun newArray(size: Int): Array<PaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
