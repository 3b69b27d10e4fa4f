/*
 * Holds a country of manufacture's id and name, parsed by Gson and made Parcelable so it can
 * travel in a Bundle or Intent.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CountryOfManufactureModel(@SerializedName("countryOfManufactureId")
                                     val countryOfManufactureId: Long, @SerializedName(
    "countryOfManufactureName"
)
                                     val countryOfManufactureName: String

) : Parcelable {
    /**
     * Reads the id first, then the name, matching writeToParcel's order; the !! expects the name
     * that writeToParcel wrote to be non-null.
     */
    private constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(countryOfManufactureId)
        out.writeString(countryOfManufactureName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryOfManufactureModel> {
            override fun createFromParcel(parcel: Parcel): CountryOfManufactureModel {
                return CountryOfManufactureModel(parcel)
            }

            // Returns a typed array of the requested size for the platform to fill; every slot
            // starts as null.
            override fun newArray(size: Int): Array<CountryOfManufactureModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
