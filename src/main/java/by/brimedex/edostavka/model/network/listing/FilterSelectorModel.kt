/*
 * Describes one filter control offered for a property: its type string, its id, an optional value
 * range and the selectable values. It is read from JSON through Gson names and passed through
 * Parcels. Here the range is written max before min, the reverse of FilterParamModel. Each item is
 * written with writeParcelable, so the item's class name travels with its data. createFromParcel
 * reads in the same order and rebuilds the items through this class's class loader.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterSelectorModel(
    @SerializedName("propertyType") val propertyType: String,
    @SerializedName("propertyId") val propertyId: Long,
    @SerializedName("propertyValueMax") val propertyValueMax: Float?,
    @SerializedName("propertyValueMin") val propertyValueMin: Float?,
    @SerializedName("selectItems") val selectItems: List<PropertyValuesModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // propertyType is declared non-null, so a string is always written. The reader relies on
        // this when it applies !!.
        parcel.writeString(propertyType)
        parcel.writeLong(propertyId)
        if (propertyValueMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(propertyValueMax!!)
        }
        if (propertyValueMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(propertyValueMin!!)
        }
        parcel.writeInt(selectItems.size)
        // Each item goes through writeParcelable rather than its own writeToParcel. This adds a
        // class-name header per item, which readParcelable needs to find the item's CREATOR.
        selectItems.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterSelectorModel> {
        override fun createFromParcel(parcel: Parcel): FilterSelectorModel {
            val propertyType = parcel.readString()!!
            val propertyId = parcel.readLong()
            // Max is read before min to match the write order above.
            val propertyValueMax = if (parcel.readInt() == 0) null else parcel.readFloat()
            val propertyValueMin = if (parcel.readInt() == 0) null else parcel.readFloat()
            val size = parcel.readInt()
            val selectItems = ArrayList<PropertyValuesModel?>(size)
            for (i in 0 until size) {
                // readParcelable needs a class loader that can resolve PropertyValuesModel. Here
                // it uses the loader that loaded this class.
                selectItems.add(parcel.readParcelable(FilterSelectorModel::class.java.classLoader))
            }
            // Items are stored as they were read, null entries included
            @Suppress("UNCHECKED_CAST")
            return FilterSelectorModel(propertyType, propertyId, propertyValueMax, propertyValueMin,
                selectItems as List<PropertyValuesModel>)
        }

        override fun newArray(size: Int): Array<FilterSelectorModel?> {
            return arrayOfNulls(size)
        }
    }

}
