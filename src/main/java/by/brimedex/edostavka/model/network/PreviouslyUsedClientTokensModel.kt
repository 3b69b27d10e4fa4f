/*
 * Describes a previously used payment card as it arrives as JSON under the serialized names, and
 * lets it travel between Android components as a Parcelable. The parcel constructor and
 * writeToParcel form a pair that must agree on field order and types.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PreviouslyUsedClientTokensModel(
    @SerializedName("clientToken") val clientToken: Long,
    @SerializedName("expireDate") val expireDate: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("cardBrand") val cardBrand: String,
    @SerializedName("binPart") val binPart: String,
    @SerializedName("postPart") val postPart: String,
    @SerializedName("image") val image: String
) : Parcelable {
    /**
     * Computed on each access from postPart, so it has no backing field, is never parcelled and
     * takes no part in equals or hashCode; a postPart of 1234 yields **1234.
     */
    val cardNumber: String
        get() = "**$postPart"

    /**
     * Reads values in exactly the order writeToParcel writes them; every string is asserted
     * non-null, so a parcel holding a null string throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * CREATOR rebuilds the object through the parcel constructor, so adding or moving a field
     * needs the same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(clientToken)
        parcel.writeString(expireDate)
        parcel.writeString(bankName)
        parcel.writeString(cardBrand)
        parcel.writeString(binPart)
        parcel.writeString(postPart)
        parcel.writeString(image)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviouslyUsedClientTokensModel> {
            override fun createFromParcel(parcel: Parcel): PreviouslyUsedClientTokensModel = PreviouslyUsedClientTokensModel(parcel)
            override fun newArray(size: Int): Array<PreviouslyUsedClientTokensModel?> = arrayOfNulls(size)
        }
    }
}
