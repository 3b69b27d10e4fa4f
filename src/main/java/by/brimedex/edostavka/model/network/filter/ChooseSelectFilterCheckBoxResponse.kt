/*
 * Carries a named group of selectable filter options together with a goods count, parsed from JSON
 * by Gson through the serialized names and passed between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must keep the same field order, and each nested
 * option is written and read by ChooseSelectFilterModel.
 */
package by.brimedex.edostavka.model.network.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChooseSelectFilterCheckBoxResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("items")
    var items: List<ChooseSelectFilterModel>,
    @SerializedName("goods_count")
    var countGoods: Int
) : Parcelable {
    /**
     * Reads the fields in the order they were written: for two options it reads the size 2, then
     * two id-name-flag groups, then the goods count.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        List(parcel.readInt()) { ChooseSelectFilterModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // Size followed by each item, without per-item null markers
        parcel.writeInt(items.size)
        for (model in items) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(countGoods)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChooseSelectFilterCheckBoxResponse> {
        override fun createFromParcel(parcel: Parcel): ChooseSelectFilterCheckBoxResponse {
            return ChooseSelectFilterCheckBoxResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChooseSelectFilterCheckBoxResponse?> {
            return arrayOfNulls(size)
        }
    }
}
