/*
 * Holds a price-range filter: a Gson-mapped id and name, plus price, minPrice, maxPrice and
 * countGoods, which have no annotation and so map under their property names. It is parceled as
 * id, name, the nested PriceIntModel's two floats, and then the two bounds and the count.
 */
package by.brimedex.edostavka.model.network.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChooseSelectFilterWeightResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    val price: PriceIntModel,
    var minPrice: Float,
    var maxPrice: Float,
    var countGoods:Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        PriceIntModel.CREATOR.createFromParcel(parcel),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // The nested model is written inline with no null marker, so the constructor reads it
        // directly through PriceIntModel.CREATOR.
        price.writeToParcel(parcel, flags)
        parcel.writeFloat(minPrice)
        parcel.writeFloat(maxPrice)
        parcel.writeInt(countGoods)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ChooseSelectFilterWeightResponse> {
        override fun createFromParcel(parcel: Parcel): ChooseSelectFilterWeightResponse {
            return ChooseSelectFilterWeightResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChooseSelectFilterWeightResponse?> {
            return arrayOfNulls(size)
        }
    }
}
