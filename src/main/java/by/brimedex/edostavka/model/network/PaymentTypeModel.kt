/*
 * Holds one payment type that Gson fills from JSON and that Android can pass around as a
 * Parcelable. The Parcel constructor, reached through CREATOR, reads values back in the same fixed
 * order that writeToParcel writes them, including the nested token and subtype lists.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentTypeModel(
    @SerializedName("paymentTypeId")
    val paymentTypeId: Long,
    @SerializedName("paymentTypeNameWeb")
    val paymentTypeNameWeb: String,
    @SerializedName("paymentTypeDesc")
    val paymentTypeDesc: String,
    @SerializedName("isOnline")
    val isOnline: Boolean,
    // Old payments tokens
    @SerializedName("previouslyUsedClientTokens")
    val previouslyUsedClientTokens: List<PreviouslyUsedClientTokensModel>,
    @SerializedName("paymentSubtypes")
    val paymentSubtypes: List<PaymentSubtypeModel>
) : Parcelable {

    // Lists are stored as a size followed by the bare items, without null markers
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        List(parcel.readInt()) { PreviouslyUsedClientTokensModel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { PaymentSubtypeModel.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Values are read back by position alone, so any change of order or type here must be made in
     * the Parcel constructor too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(paymentTypeId)
        parcel.writeString(paymentTypeNameWeb)
        parcel.writeString(paymentTypeDesc)
        // Written as 1 or 0; the reader takes any nonzero int as true.
        parcel.writeInt(if (isOnline) 1 else 0)
        // The count goes first so the reader knows how many items follow; an empty list writes
        // only 0.
        parcel.writeInt(previouslyUsedClientTokens.size)
        for (model in previouslyUsedClientTokens) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(paymentSubtypes.size)
        for (model in paymentSubtypes) {
            model.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentTypeModel> {
        override fun createFromParcel(parcel: Parcel): PaymentTypeModel = PaymentTypeModel(parcel)

        override fun newArray(size: Int): Array<PaymentTypeModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
