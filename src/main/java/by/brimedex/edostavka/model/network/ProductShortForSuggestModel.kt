/*
 * Carries the brief product data shown in search suggestions, filled from JSON under the
 * serialized names and passed between Android components as a Parcelable.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductShortForSuggestModel(
    @SerializedName("productId") val productId: Long,
    @SerializedName("image") val image: String? = null,
    @SerializedName("productName") val productName: String = "",
    @SerializedName("measureInfo") val measureInfo: String = ""
) : Parcelable {
    /**
     * Only image is read as nullable; productName and measureInfo are asserted non-null to match
     * their types, so a null string in either slot throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Write order mirrors the read order of the parcel constructor; a null image is written as a
     * null string and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(productId)
        parcel.writeString(image)
        parcel.writeString(productName)
        parcel.writeString(measureInfo)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductShortForSuggestModel> {
            override fun createFromParcel(parcel: Parcel): ProductShortForSuggestModel = ProductShortForSuggestModel(parcel)
            override fun newArray(size: Int): Array<ProductShortForSuggestModel?> = arrayOfNulls(size)
        }
    }
}
