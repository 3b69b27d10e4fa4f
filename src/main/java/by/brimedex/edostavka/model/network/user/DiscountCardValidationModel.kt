/*
 * Holds a discount card's id, number and game flag, filled from JSON by Gson and passed between
 * Android components as a Parcelable through the companion CREATOR.
 */
package by.brimedex.edostavka.model.network.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiscountCardValidationModel(
    @SerializedName(value = "discountCardId")
    val discountCardId:Long,
    @SerializedName(value = "discountCardNumber")
    val discountCardNumber:String,
    @SerializedName(value = "isCardInGame")
    val isCardInGame:Int
) : Parcelable {

    /**
     * Fields go out as long, string, then int, and createFromParcel reads them back in that same
     * order, so any added or reordered field must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(discountCardId)
        parcel.writeString(discountCardNumber)
        parcel.writeInt(isCardInGame)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiscountCardValidationModel> {
        /**
         * If the parcel holds a null where the card number was written, the non-null assertion
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): DiscountCardValidationModel {
            return DiscountCardValidationModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DiscountCardValidationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCardValidationModel> = Creator()
    }
}
