/*
 * Describes a filter group with its goods count and a fixed option list, built by Gson from JSON
 * keys including countGoods and carried as a Parcelable. Unlike the check-box group, this class
 * writes the count before the options, so the constructor must read it third rather than last.
 */
package by.brimedex.edostavka.model.network.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChooseSelectFilterResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("countGoods")
    val countGoods: Int,
    @SerializedName("items")
    val items: List<ChooseSelectFilterModel>
) : Parcelable {
    /**
     * For an empty list the size 0 is read and List(0) builds no items, so nothing more is taken
     * from the Parcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        List(parcel.readInt()) { ChooseSelectFilterModel.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(countGoods)
        // Size followed by each item, without per-item null markers
        parcel.writeInt(items.size)
        for (model in items) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChooseSelectFilterResponse> {
        override fun createFromParcel(parcel: Parcel): ChooseSelectFilterResponse {
            return ChooseSelectFilterResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChooseSelectFilterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
