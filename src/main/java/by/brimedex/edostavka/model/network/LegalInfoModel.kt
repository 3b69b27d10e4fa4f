/*
 * Holds a product's legal details, which Gson fills from JSON keys named like the fields, and lets
 * Android pass them between components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel form a pair. The reader must take values in exactly the order and form
 * the writer produced them, so adding or reordering a field means changing both sides.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LegalInfoModel(
    @SerializedName("trademarkId") val trademarkId: Long?,
    @SerializedName("trademarkName") val trademarkName: String?,
    @SerializedName("trademarkImage") val trademarkImage: String?,
    @SerializedName("countryOfManufacture") val countryOfManufacture: String,
    @SerializedName("manufacturerName") val manufacturerName: String,
    @SerializedName("importerName") val importerName: String,
    @SerializedName("serviceCenters")  val serviceCenters: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable value is preceded by a presence flag: 0 for null, 1 for a value
        if (trademarkId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(trademarkId)
        }
        parcel.writeString(trademarkName)
        parcel.writeString(trademarkImage)
        // The last four strings are non-null properties, and createFromParcel reads them back with
        // !!, so a null found here at read time throws.
        parcel.writeString(countryOfManufacture)
        parcel.writeString(manufacturerName)
        parcel.writeString(importerName)
        parcel.writeString(serviceCenters)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LegalInfoModel> {
        override fun createFromParcel(parcel: Parcel): LegalInfoModel {
            // Arguments are read in write order. For trademarkId a flag comes first: flag 1 then
            // the long 42 gives 42, while flag 0 gives null and no long is read.
            return LegalInfoModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LegalInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
